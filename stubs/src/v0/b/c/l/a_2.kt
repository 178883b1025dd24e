package v0.b.c.l

/** Koin 2's Scope under the older locker SDK's shrunk name: the Koin 3 scope a definition is resolved in. */
class a_2(val scope: org.koin.core.scope.Scope)
