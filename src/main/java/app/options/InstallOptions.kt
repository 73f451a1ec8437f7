package app.options

/** The options startApkInstall's source observes. */
class InstallOptions
