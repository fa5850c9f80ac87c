/*
 * Declares a module holding an activity-scoped subcomponent that injects ProductActivity, together
 * with the factory interface that creates that subcomponent.
 */
package co.meldelia.consumer.product.di;

import co.meldelia.consumer.product.ui.ProductActivity;
import co.meldelia.core.di.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProductActivityBinder_BindProductActivity$product_zeerideRelease {
  @Subcomponent
  @ActivityScope
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductActivity> {}
  }
}
