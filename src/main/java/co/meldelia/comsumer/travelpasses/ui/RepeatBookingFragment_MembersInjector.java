/*
 * Dagger members injector for RepeatBookingFragment. injectMembers is empty, so this injector sets
 * no fields on the fragment.
 */
package co.meldelia.comsumer.travelpasses.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RepeatBookingFragment_MembersInjector implements MembersInjector<RepeatBookingFragment> {
  @Override
  public void injectMembers(RepeatBookingFragment instance) {
  }
}
