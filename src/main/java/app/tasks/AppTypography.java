/*
 * A single shared a3_2, built once at class load from one n0_2.
 */
package app.tasks;

import b0.a3_2;

import d2.l_2;

import v5.g_2;

import z1.n0_2;

public abstract class AppTypography {

    public static final a3_2 typography = new a3_2(new n0_2(0L, g_2.w(16), l_2.f, g_2.v(0.5), 0, g_2.w(24), 16645977), 32255);
}
