package v0.b.c.d

/** Koin 2's definition Kind under the older locker SDK's shrunk name. */
enum class c { Single, Factory, Scoped }
