/*
 * Builds a module that registers the given ReceiptRepository as a Single definition. Its factory
 * ignores both of its arguments and returns that same instance.
 */
package feature.consumer.receipt

import e0.h.e.u.p

import v0.b.c.d.c
import v0.b.c.h.a_2

internal object ConsumerReceiptModule {
    fun init(receiptRepository: ReceiptRepository) : a_2 {
        return p.Q2(false, true, { module: a_2 ->
            val options = module.a(false, false)
            p.p(module.f, v0.b.c.d.a_2(
                module.c,
                ReceiptRepository::class,
                null,
                { _: v0.b.c.l.a_2, _: v0.b.c.i.a_2 -> receiptRepository },
                c.Single,
                q0.q.l.a,
                options,
                null,
                128))
        }, 1)
    }

    /**
     * Reading deviceId before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var deviceId : String
}
