package app.lps.factory

/**
 * Wraps a lambda producing T; out lets FactoryHolder<Sub> pass as FactoryHolder<Super>.
 */
class FactoryHolder<out T>(val factoryProviderType: () -> T)
