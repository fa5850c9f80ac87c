/*
 * Factory for GetConfirmBacsDebitSetupUseCase. create() always answers the same factory object,
 * while get() goes through newInstance(), which calls the no-argument constructor.
 */
package co.meldelia.booking.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * GetConfirmBacsDebitSetupUseCase has no dependencies: one shared factory builds a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConfirmBacsDebitSetupUseCase_Factory implements Factory<GetConfirmBacsDebitSetupUseCase> {
  @Override
  public GetConfirmBacsDebitSetupUseCase get() {
    return newInstance();
  }

  public static GetConfirmBacsDebitSetupUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetConfirmBacsDebitSetupUseCase newInstance() {
    return new GetConfirmBacsDebitSetupUseCase();
  }

  // INSTANCE is created when InstanceHolder is first touched, which is on the first create(). The
  // JVM's class initialisation makes that creation happen once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final GetConfirmBacsDebitSetupUseCase_Factory INSTANCE = new GetConfirmBacsDebitSetupUseCase_Factory();
  }
}
