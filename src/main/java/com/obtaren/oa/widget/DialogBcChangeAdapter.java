package com.obtaren.oa.widget;

import android.support.annotation.Nullable;

import com.obtaren.oa.roombean.SignGroupVo;

import java.util.List;

/**
 * Shift rows of AlertDialogBcChange, where several rows may be checked; each row shows like a
 * row of AlertDialogBc.
 */
public class DialogBcChangeAdapter extends DialogBcAdapter {

    public DialogBcChangeAdapter(int layoutResId, @Nullable List<SignGroupVo> data) {
        super(layoutResId, data);
    }
}
