package app.state

/** Where startApkInstall's source installs to. */
class InstallTarget
