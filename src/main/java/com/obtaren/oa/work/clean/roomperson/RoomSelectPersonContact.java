/*
 * Declares the view, presenter and model contract for the person picker. Presenter calls take a
 * signature, a time and ids, and the model returns matching Observables. The view receives either
 * a post's users as PostIdRes or the user's own posts as a list of PostId.
 */
package com.obtaren.oa.work.clean.roomperson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.PostIdRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface RoomSelectPersonContact {

    interface View extends BaseView {
        void getSuperPostUser(BaseBean<PostIdRes> bean);

        void getPostByUserId(BaseBean<ArrayList<PostId>> bean);
    }

    interface Presenter {
        void getSuperPostUser(String sign,String time,String hotelId,String postId);
        void getPostByUserId(String sign,String time,String id,String hotelId);
    }

    interface Model {
        Observable<BaseBean<PostIdRes>> getSuperPostUser(String sign,String time,String hotelId,String postId);
        Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String sign,String time,String id,String hotelId);
    }
}
