package v0.b.c.i

/** Koin 2's DefinitionParameters under the older locker SDK's shrunk name: the Koin 3 parameters given. */
class a_2(val parameters: org.koin.core.parameter.ParametersHolder)
