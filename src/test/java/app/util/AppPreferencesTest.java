package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.android.miaoa.achai.entity.user.User;
import com.tencent.mmkv.MMKV;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every preference goes through MMKV: values written come back, the signed-in user as a copy
 * rebuilt from its Parcel, and keys ending in "_" follow whichever user is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

  @Before
  public void openStore() {
    // Each test has its own files directory, so the store starts empty.
    MMKV.initialize(RuntimeEnvironment.getApplication());
  }

  @Test
  public void valuesSurviveRoundTripAndPerUserKeysFollowTheStoredUser() {
    AppPreferences prefs = AppPreferences.INSTANCE;
    User alice = new User(7L, "alice", null, "1", "A7", null, "main", new Date(1_700_000_000_000L), null);
    User bob = new User(8L, "bob", null, "2", "B8", null, "main", null, null);

    prefs.setUser(alice);
    prefs.setUserAgent("agent/1.0");
    prefs.setRemarkImageCount(3);
    prefs.setLastUpdateTime(1_700_000_123_000L);
    prefs.setShowBookGuide(true);

    User stored = prefs.getUser();
    assertEquals(alice, stored);
    assertNotSame(alice, stored);
    assertEquals(7L, prefs.getUserId());
    assertEquals("agent/1.0", prefs.getUserAgent());
    assertEquals(3, prefs.getRemarkImageCount());
    assertEquals(1_700_000_123_000L, prefs.getLastUpdateTime());
    assertTrue(prefs.isShowBookGuide());

    // Another user: per-user keys start from their defaults, shared keys keep their values.
    prefs.setUser(bob);
    assertEquals(0, prefs.getRemarkImageCount());
    assertEquals(0L, prefs.getLastUpdateTime());
    assertEquals("agent/1.0", prefs.getUserAgent());
    assertTrue(prefs.isShowBookGuide());

    // Back to the first user: its values are still there.
    prefs.setUser(alice);
    assertEquals(3, prefs.getRemarkImageCount());
    assertEquals(1_700_000_123_000L, prefs.getLastUpdateTime());
    assertFalse(prefs.isVip());
  }
}
