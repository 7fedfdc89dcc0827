/*
 * Builds each person-picker request by passing its arguments unchanged to a ServiceAccount created
 * from the shared RetrofitClient. getSuperPostUser returns the users for a post, and
 * getPostByUserId returns a user's posts within a hotel.
 */
package com.obtaren.oa.work.clean.roomperson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.PostIdRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public class RoomSelectPersonModel implements RoomSelectPersonContact.Model {

    @Override
    public Observable<BaseBean<PostIdRes>> getSuperPostUser(String sign, String time, String hotelId, String postId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getSuperPostUser(sign,time,hotelId,postId);
    }

    @Override
    public Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String sign, String time, String id, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getPostByUserId(sign,time,id,hotelId);
    }
}
