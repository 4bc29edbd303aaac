/*
 * Tests ChannelMapper's logo lookup by channel number and by channel id per country, and
 * RemoteController's conversion of digit key codes to text.
 */
package com.calronix.vision.test;

import android.view.KeyEvent;

import com.calronix.vision.R;
import com.calronix.vision.net.LocalDataGenerator;
import com.calronix.vision.utils.RemoteController;
import com.calronix.vision.vos.LiveChannelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChannelMapperTest {

    private static String name(int drawable) {
        // A drawable id of 0 means no logo. It is named "none" because 0 cannot be passed to
        // getResourceEntryName.
        return drawable == 0 ? "none" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(drawable);
    }

    @Test
    public void logoByNumberAndById() {
        // The KR numbers that have logos are taken from the KR channel table. Any other number in
        // 0..200 must give no logo.
        Set<Integer> kr = new HashSet<>();
        for (LiveChannelInfo c : LocalDataGenerator.getLiveChannelInfos("KR")) {
            kr.add(c.getNumber());
            // a KR id and its number give the same logo
            assertEquals(c.getId(), name(ChannelMapper.findLogo(c.getNumber(), "KR")), name(ChannelMapper.findLogo(c.getId(), "kr")));
        }
        for (int n = 0; n <= 200; n++) {
            // For JP, 0 maps to ch_kr_0, 1 to 46 map to ch_N, and higher numbers have no logo.
            assertEquals(n == 0 ? "ch_kr_0" : n <= 46 ? "ch_" + n : "none", name(ChannelMapper.findLogo(n, "jp")));
            assertEquals(kr.contains(n) ? "ch_kr_" + n : "none", name(ChannelMapper.findLogo(n, "KR")));
            assertEquals(0, ChannelMapper.findLogo(n, "PH"));
        }
        // Id lookup ignores case ("bs291" finds ch_1). An empty id gives ch_kr_0, and an unknown
        // id or country gives 0.
        assertEquals(R.drawable.ch_1, ChannelMapper.findLogo("bs291", "JP"));
        assertEquals(R.drawable.ch_46, ChannelMapper.findLogo("CS312", "JP"));
        assertEquals(R.drawable.ch_kr_0, ChannelMapper.findLogo("", "JP"));
        assertEquals(0, ChannelMapper.findLogo("GW005", "JP"));
        assertEquals(0, ChannelMapper.findLogo("BS291", "CN"));
    }

    @Test
    public void remoteDigitsBecomeText() {
        for (int d = 0; d <= 9; d++) {
            // KEYCODE_0 plus d is the key code for digit d, and each converts to that digit's
            // text. Non-digit keys give "".
            assertEquals(String.valueOf(d), RemoteController.converToString(KeyEvent.KEYCODE_0 + d));
        }
        assertEquals("", RemoteController.converToString(KeyEvent.KEYCODE_DPAD_UP));
    }
}
