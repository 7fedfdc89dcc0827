// Stand-in for the share SDK's share listener: start, background preparation of the object, end.
package com.march.socialsdk.listener;

import com.march.socialsdk.exception.SocialError;
import com.march.socialsdk.model.ShareObj;

public interface OnShareListener {
    void onStart(int shareTarget, ShareObj obj);

    ShareObj onPrepareInBackground(int shareTarget, ShareObj obj);

    void onSuccess();

    void onFailure(SocialError e);

    void onCancel();
}
