/*
 * Builds a DeepLinkReceiver by taking a Function1 callback from the parameters supplied at lookup
 * time and passing it to the receiver's constructor.
 */
package app.di.module;

import app.welrario.list.DeepLinkReceiver;
import app.util.text.TextBuilderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class FunctionWrapperFactory extends Lambda<DeepLinkReceiver> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, DeepLinkReceiver> {

  public static final FunctionWrapperFactory instance = new FunctionWrapperFactory();

  public FunctionWrapperFactory() {
    super(2);
  }

  @Override
  public DeepLinkReceiver invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    // Index 0 means the caller must pass the callback as the first parameter, and the raw
    // Function1 cast does not check its argument or return types.
    Function1 onIntent = (Function1) TextBuilderKt
        .resolveByIndex($this$single, "$this$single", it,
            "<name for destructuring parameter 0>", Function1.class, 0);
    return new DeepLinkReceiver(onIntent);
  }
}
