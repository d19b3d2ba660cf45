/*
 * Launch activity that hands the engine helper this context, creates AlermProto, then starts
 * Update's check. Update's progress messages arrive on the main thread and are passed to the game
 * as integer codes.
 */
package com.easefun.starcrash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.easefun.iap.StarJNI;

import org.cocos2dx.lib.Cocos2dxHelper;

public class starcrash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        new AlermProto(this);
        Update update = new Update(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                StarJNI.updateProgress((Integer) msg.obj);
            }
        });
        update.checkUpdate(this);
    }
}
