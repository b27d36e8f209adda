package com.syrinex.youbasha.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.syrinex.DeviceProcess;
import com.syrinex.yo.dobhac;
import com.syrinex.yo.shp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DevMsgTest {

    @Test
    public void okMarksTheDeveloperMessageSeen() throws Exception {
        DeviceProcess.launch();
        devMsg task = new devMsg();
        Field index = devMsg.class.getDeclaredField("messageIndex");
        index.setAccessible(true);
        index.setInt(task, 1);
        Field messages = devMsg.class.getDeclaredField("messages");
        messages.setAccessible(true);
        messages.set(task, "Please update");

        task.onPostExecute(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, shp.getIntPriv(dobhac.getString(9056014413198413417L)));
        assertFalse(dialog.isShowing());
    }
}
