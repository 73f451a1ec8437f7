// Stands for kotlinx.coroutines.Job under another renamed name.
package b5

@Suppress("ClassName")
interface y0_2 : o1_2
