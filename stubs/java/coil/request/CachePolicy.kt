package coil.request

/** Stands in for Coil 1.x's CachePolicy. */
enum class CachePolicy { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }
