/*
 * Koin definition for InterwidgetMapper, which needs no dependencies; being registered as a
 * singleton, it runs once per Koin application.
 */
package app.urlmapping.interwidget.di;

import app.urlmapping.interwidget.InterwidgetMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InterwidgetMapperDefinition extends Lambda implements Function2 {
    public static final InterwidgetMapperDefinition INSTANCE = new InterwidgetMapperDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        return new InterwidgetMapper();
    }

    public InterwidgetMapperDefinition() {
        super(2);
    }
}
