/*
 * Writes a User into an Android Parcel, reads it back through User.CREATOR, and checks that the
 * copy equals the original, that a null VIP value stays null, and that it reads as not VIP.
 */
package com.android.miaoa.achai.entity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user is kept as a Parcelable: every field must come back in its own place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserParcelTest {
  @Test
  public void userSurvivesParcelRoundTrip() {
    // Two constructor arguments are null, so the round trip must also carry nulls. The date is a
    // fixed millisecond value, so the result does not depend on the clock.
    User user = new User(42L, "nick", "https://images.example/a.png", "1", "A42", null, "main",
        new Date(1_700_000_000_000L), null);
    Parcel parcel = Parcel.obtain();
    user.writeToParcel(parcel, 0);
    // Writing leaves the read position at the end of the data, so it is rewound to 0 before
    // createFromParcel reads the fields back.
    parcel.setDataPosition(0);
    User back = User.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    // A field written in one order and read in another leaves the two objects unequal, as far as
    // User's equals compares that field.
    assertEquals(user, back);
    assertNull(back.getVip());
    // With getVip() null, isVip() must still answer false.
    assertEquals(false, back.isVip());
  }
}
