package app.di3;

import g0.i.e.u.p;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

import r0.b.c.j.DefinitionParameters;
import r0.b.c.m.Scope;

public final class SettingsDefinition extends Lambda implements Function2<Scope, DefinitionParameters, Object> {
  public static final SettingsDefinition INSTANCE = new SettingsDefinition();

  public SettingsDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.f(receiver, "$this$single");
    Intrinsics.f(it, "it");
    // Declared as Object, so whoever resolves this gets an untyped value; the definition
    // parameters are not used.
    return p.F1(p.E(receiver));
  }
}
