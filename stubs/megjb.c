/* Stand-in for the billing SDK's native library libmegjb.so, which cannot be had here:
 * it is empty, so that CmgameApplication's System.loadLibrary("megjb") finds a library to load. */
