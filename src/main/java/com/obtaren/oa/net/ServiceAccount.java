/*
 * Declares the account and organisation side of the OA backend as Retrofit endpoints. The calls
 * cover SMS and password login, user profiles, companies, departments, members, work menus,
 * notices, invitations, posts and user search. Every method takes two caller-supplied headers,
 * `sign` and `timeStrap`, and returns an RxJava `Observable` of `BaseBean<T>`, where `T` is the
 * bean the response body is parsed into. Most POST and PUT calls also pass a `v` query value;
 * `loginSms` does not. Nothing here computes the headers or holds state, so the caller must build
 * `sign` and `timeStrap` for each request.
 */
package com.obtaren.oa.net;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.AddHotelRes;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartManageRes;
import com.obtaren.oa.bean.DepartMemberRes;
import com.obtaren.oa.bean.DepartSetRes;
import com.obtaren.oa.bean.HotelDepy;
import com.obtaren.oa.bean.HotelIconEditRes;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.bean.IconRes;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.IdRes;
import com.obtaren.oa.bean.ImGroupS;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.Lists;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.bean.NailRequest;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.NoticeDetail;
import com.obtaren.oa.bean.NoticeReq;
import com.obtaren.oa.bean.PhoneSmsCode;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.bean.SearchVo;
import com.obtaren.oa.bean.SelectInvitation;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.bean.UrlRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.bean.UserList;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.bean.UserVo;
import com.obtaren.oa.bean.Users;
import com.obtaren.oa.bean.WorkIconRes;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.PostIdRes;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceAccount {

    /**
     * 获取手机验证码
     */
    @GET("oaUser/oa/userSmsCode/sendSms/{phone}/{type}")
    Observable<BaseBean<EmptyBean>> getSmsCode(@Header("sign") String sign,
                                               @Header("timeStrap") String time,
                                               @Path("phone") String phone,
                                               @Path("type") String type);


    /**
     * 手机验证码登录
     */
    @POST("oaUser/oa/userInfo/loginBySms")
    Observable<BaseBean<LoginRes>> loginSms(@Header("sign") String sign,
                                            @Header("timeStrap") String time,
                                            @Body PhoneSmsCode phoneSmsCode);


    /**
     * 密码登录
     */
    @POST("oaUser/oa/userInfo/loginByPwd")
    Observable<BaseBean<LoginRes>> loginPwd(@Header("sign") String sign,
                                            @Header("timeStrap") String time,
                                            @Body PhoneSmsCode phone,
                                            @Query("v") String v);

    /**
     * 忘记密码
     */
    @POST("oaUser/oa/userInfo/forgetPwd")
    Observable<BaseBean<EmptyBean>> forgetPwd(@Header("sign") String sign,
                                            @Header("timeStrap") String time,
                                            @Body PhoneSmsCode phone,
                                            @Query("v") String v);


    /**
     * 设置登录密码
     */
    @POST("oaUser/oa/userInfo/setPwd")
    Observable<BaseBean<EmptyBean>> setPwd(@Header("sign") String sign,
                                           @Header("timeStrap") String time,
                                           @Body UserPwdVo userPwdVo,
                                           @Query("v") String v);

    /**
     * 校验忘记密码验证码
     */
    @POST("oaUser/oa/userSmsCode/checkSms")
    Observable<BaseBean<EmptyBean>> checkSms(@Header("sign") String sign,
                                          @Header("timeStrap") String time,
                                          @Body UserPwdVo userPwdVo,
                                          @Query("v") String v);



    /**
     * 用户完善资料 或者 更新用户
     */
    @PUT("oaUser/oa/userInfo/userInfoUpdate")
    Observable<BaseBean<UserAllRes>> improveUserInfo(@Header("sign") String sign,
                                               @Header("timeStrap") String time,
                                               @Body UserVo userVo,
                                               @Query("v") String v);


    /**
     * 创建企业
     */
    @POST("oaUser/oa/hotelInfo/addHotelInfo")
    Observable<BaseBean<CreateRes>> addHotelInfo(@Header("sign") String sign,
                                                @Header("timeStrap") String time,
                                                @Body CreateCompany createCompany,
                                                 @Query("v") String v);

    /**
     * 删除公司
     */
    @POST("oaUser/oa/hotelInfo/deleteHotelInfo")
    Observable<BaseBean<EmptyBean>> deleteHotelInfo(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Body IdRes idRes,
                                                    @Query("v") String v);


    /**
     * 根据用户id获取tag下用户联系人
     */
    @GET("oaUser/user/getTopRelationUser")
    Observable<BaseBean<Lists>> getTopRelationUser(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Query("userId") String userId);

    /**
     * 上传图片
     */
    @Multipart
    @POST("oaTool/oss/upload")
    Observable<BaseBean<ImageUploadRes>> upLoadImg(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Part MultipartBody.Part image,
                                                   @Query("prefix") String prefix,
                                                   @Query("style") String style);

    /**
     * 更新用户头像地址
     */
    @POST("oaUser/oa/userInfo/uploadHeadImg")
    Observable<BaseBean<EmptyBean>> uploadHeadImg(@Header("sign") String sign,
                                               @Header("timeStrap") String time,
                                               @Body UserVo imgBean,
                                                  @Query("v") String v);


    /**
     * 获取用户基本信息
     */
    @GET("oaUser/oa/userInfo/getUserInfo/{id}")
    Observable<BaseBean<UserAllRes>> getUserInfo(@Header("sign") String sign,
                                              @Header("timeStrap") String time,
                                              @Path("id") String phone);


    /**
     * 获取h5Url
     */
    @GET("oaUser/oa/userInfo/getH5Url")
    Observable<BaseBean<UrlRes>> getH5Url(@Header("sign") String sign,
                                              @Header("timeStrap") String time);


    /**
     * 获取邀请h5页
     */
    @GET("oaUser/oa/userInfo/getH5Url")
    Observable<BaseBean<InviteUrlRes>> getInviteH5Url(@Header("sign") String sign,
                                           @Header("timeStrap") String time);


    /**
     * 根据用户id获取用户公司集合
     */
    @GET("oaUser/hotelUserRelation/selectHotelByRelation")
    Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(@Header("sign") String sign,
                                                                          @Header("timeStrap") String time,
                                                                          @Query("userId") String userId);


    /**
     * 根据公司id和用户id获取用户关系信息
     */
    @GET("oaUser/oa/hotelUserInfo/getUserRelation")
    Observable<BaseBean<DepartMemberRes>> getUserRelation(@Header("sign") String sign,
                                                            @Header("timeStrap") String time,
                                                            @Query("hotelId") String hotelId,
                                                          @Query("userId") String userId);

    /**
     * 根据公司id和用户id获取类型
     */
    @GET("oaUser/oa/hotelUserInfo/selectHotelUserById")
    Observable<BaseBean<WorkIconRes>> selectHotelUserById(@Header("sign") String sign,
                                                          @Header("timeStrap") String time,
                                                          @Query("hotelId") String hotelId,
                                                          @Query("userId") String userId);


    /**
     * 修改公司信息
     */
    @POST("oaUser/oa/hotelInfo/updateHotelInfo")
    Observable<BaseBean<EmptyBean>> updateHotelInfo(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Body CreateCompany createCompany,
                                                    @Query("v") String v);

    /**
     * 新增部门
     */
    @POST("oaUser/oa/hotelDeptInfo/addHotelDepy")
    Observable<BaseBean<EmptyBean>> addHotelDepy(@Header("sign") String sign,
                                                 @Header("timeStrap") String time,
                                                 @Body HotelDepy hotelDepy,
                                                 @Query("v") String v);

    /**
     * 编辑部门
     */
    @POST("oaUser/oa/hotelDeptInfo/updateHotelDepy")
    Observable<BaseBean<EmptyBean>> updateHotelDepy(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Body HotelDepy hotelDepy,
                                                    @Query("v") String v);

    /**
     *  修改公司名字
     */
    @POST("oaUser/hotelUserRelation/updateHotelRelation")
    Observable<BaseBean<EmptyBean>> updateHotelRelation(@Header("sign") String sign,
                                                        @Header("timeStrap") String time,
                                                        @Body CompanyReq companyReq,
                                                        @Query("v") String v);


    /**
     * 根据部门id获取部门信息
     */
    @GET("oaUser/oa/hotelDeptInfo/selectStructure")
    Observable<BaseBean<SelectStructureRes>> selectStructure(@Header("sign") String sign,
                                                             @Header("timeStrap") String time,
                                                             @Query("hotelId") String hotelId,
                                                             @Query("deptId") String deptId);

    /**
     * 转移超级管理员
     */
    @POST("oaUser/oa/hotelUserInfo/updateAdminToHotel")
    Observable<BaseBean<EmptyBean>> updateAdminToHotel(@Header("sign") String sign,
                                                       @Header("timeStrap") String time,
                                                       @Body CompanyReq companyReq,
                                                       @Query("v") String v);


    /**
     * 删除部门
     */
    @POST("oaUser/oa/hotelDeptInfo/deleteHotelDept")
    Observable<BaseBean<EmptyBean>> deleteHotelDept(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Body CompanyReq companyReq,
                                                   @Query("v") String v);


    /**
     * 根据公司id获取管理人员集合
     */
    @GET("oaUser/oa/hotelDeptInfo/selectAdminByHotelId")
    Observable<BaseBean<DepartManageRes>> selectAdminByHotelId(@Header("sign") String sign,
                                                               @Header("timeStrap") String time,
                                                        @Query("hotelId") String hotelId);


    /**
     * 删除部门人员
     */
    @POST("oaUser/oa/hotelUserInfo/deleteDeptUser")
    Observable<BaseBean<EmptyBean>> deleteDeptUser(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Body DeleteUserRes deleteUserRes,
                                                   @Query("v") String v);

    /**
     * 添加部门人员
     */
    @POST("oaUser/oa/hotelUserInfo/addHotelUserInfo")
    Observable<BaseBean<EmptyBean>> addHotelUserInfo(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Body AddHotelRes addHotelRes,
                                                   @Query("v") String v);

    /**
     * 添加内部成员
     */
    @POST("oaUser/oa/hotelUserInfo/addHotelUserByPhone")
    Observable<BaseBean<EmptyBean>> addHotelUserByPhone(@Header("sign") String sign,
                                                        @Header("timeStrap") String time,
                                                        @Body UserList userList,
                                                        @Query("v") String v);

    /**
     * 编辑部门人员信息
     */
    @POST("oaUser/oa/hotelUserInfo/updateHotelUser")
    Observable<BaseBean<EmptyBean>> updateHotelUser(@Header("sign") String sign,
                                                      @Header("timeStrap") String time,
                                                      @Body HotelUserRes hotelUserRes,
                                                      @Query("v") String v);
    /**
     * 根据管理员id获取公司集合
     */
    @GET("oaUser/oa/hotelDeptInfo/selectHotelByAdminUser")
    Observable<BaseBean<ArrayList<CompanyRes>>> selectHotelByAdminUser(@Header("sign") String sign,
                                                                      @Header("timeStrap") String time,
                                                                      @Query("userId") String userId);

    /**
     * 修改部门总监
     */
    @POST("oaUser/oa/hotelUserInfo/updateDeptDirector")
    Observable<BaseBean<EmptyBean>> updateDeptDirector(@Header("sign") String sign,
                                                      @Header("timeStrap") String time,
                                                      @Body DepartSetRes departSetRes,
                                                      @Query("v") String v);

    /**
     * 获取该公司是否是管理员
     */
    @GET("oaUser/oa/userInfo/selectExecutive")
    Observable<BaseBean<String>> selectExecutive(@Header("sign") String sign,
                                                       @Header("timeStrap") String time,
                                                       @Query("userId") String userId,
                                                 @Query("hotelId") String hotelId);


    /**
     * 新增工作菜单
     */
    @POST("oaUser/oa/menuInfo/addMenuInfo")
    Observable<BaseBean<EmptyBean>> addMenuInfo(@Header("sign") String sign,
                                                @Header("timeStrap") String time,
                                                @Body HotelIconEditRes hotelIconEditRes,
                                                @Query("v") String v);

    /**
     * 工作菜单编辑
     */
    @POST("oaUser/oa/menuInfo/updateMenuInfo")
    Observable<BaseBean<EmptyBean>> updateMenuInfo(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Body IconVisbRes iconVisbRes,
                                                   @Query("v") String v);


    /**
     * 根据公司id获取公司信息
     */
    @GET("oaUser/oa/hotelInfo/selectHotelInfo")
    Observable<BaseBean<CreateCompany>> selectHotelInfo(@Header("sign") String sign,
                                               @Header("timeStrap") String time, @Query("hotelId") String hotelId);

    /**
     * 新增用户打卡
     */
    @POST("oaUser/userNail/nail")
    Observable<BaseBean<EmptyBean>> postNail(@Header("sign") String sign, @Header("timeStrap") String time, @Body NailRequest nailRequest, @Query("v") String v);


    /**
     * 获取工作菜单
     */
    @GET("oaUser/oa/menuInfo/selectMenuInfo")
    Observable<BaseBean<ArrayList<MenuRes>>> selectMenuInfo(@Header("sign") String sign,
                                               @Header("timeStrap") String time,
                                               @Query("hotelId") String hotelId);


    /**
     * 新增通知
     */
    @POST("oaUser/notice/addNotice")
    Observable<BaseBean<EmptyBean>> addNotice(@Header("sign") String sign,
                                               @Header("timeStrap") String time,
                                               @Body NoticeReq noticeReq,
                                               @Query("v") String v);


    /**
     * 获取未读工作菜单角标
     */
    @GET("oaUser/oa/menuInfo/selectDeptMenuByHotelId")
    Observable<BaseBean<ArrayList<IconRes>>> selectDeptMenuByHotelId(@Header("sign") String sign,
                                                         @Header("timeStrap") String time,
                                                                     @Query("hotelId") String hotelId);


    /**
     * 根据menuId获取各部门人员id集合
     */
    @GET("oaUser/oa/menuInfo/selectUserIdByMenuId")
    Observable<BaseBean<String[]>> selectUserIdByMenuId(@Header("sign") String sign,
                                                                    @Header("timeStrap") String time,
                                                                    @Query("menuInfoId") String menuInfoId);

    /**
     * 根据menuId获取部门id集合
     */
    @GET("oaUser/oa/menuInfo/selectDeptByMenuId")
    Observable<BaseBean<String[]>> selectDeptByMenuId(@Header("sign") String sign,
                                                            @Header("timeStrap") String time,
                                                            @Query("menuInfoId") String menuInfoId);

    /**
     * 删除工作菜单
     */
    @POST("oaUser/oa/menuInfo/deleteHotelMenu")
    Observable<BaseBean<EmptyBean>> deleteHotelMenu(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Body HotelIconEditRes hotelIconEditRes,
                                                    @Query("v") String v);

    /**
     * 获取用户关联人
     */
    @GET("oaUser/user/searchRelation")
    Observable<BaseBean<Users>> searchRelation(@Header("sign") String sign,
                                              @Header("timeStrap") String time,
                                              @Query("userId") String userId,
                                              @Query("keyword") String keyword);

    /**
     * 获取用户群
     */
    @GET("oaUser/user/searchGroup")
    Observable<BaseBean<ImGroupS>> searchGroup(@Header("sign") String sign,
                                               @Header("timeStrap") String time,
                                               @Query("userId") String userId,
                                               @Query("keyword") String keyword);
    /**
     * 根据手机号和 管理员公司的有效期 根据用户id 查询公司集合
     */
    @POST("oaUser/userInvitation/selectInvitation")
    Observable<BaseBean<RowList>> selectInvitation(@Header("sign") String sign,
                                                   @Header("timeStrap") String time,
                                                   @Body SelectInvitation selectInvitation,
                                                   @Query("v") String v);

    /**
     * 根据管理员id获取公司集合
     */
    @GET("oaUser/oa/hotelInfo/selectHotelInfoByAdmin")
    Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelInfoByAdmin(@Header("sign") String sign,
                                                                          @Header("timeStrap") String time,
                                                                          @Query("adminId") String adminId);


    /**
     * 邀请试用公司关联人同意
     */
    @GET("oaUser/userInvitation/examingInvatation")
    Observable<BaseBean<EmptyBean>> examingInvatation(@Header("sign") String sign,
                                                      @Header("timeStrap") String time,
                                                      @Query("id") String id,
                                                      @Query("status") String status);

    /**
     * 根据关键字，公司id查询用户
     */
    @GET("oaUser/oa/userInfo/selectUserByKeyword")
    Observable<BaseBean<SearchBeanRes>> selectUserByKeyword(@Header("sign") String sign,
                                                            @Header("timeStrap") String time,
                                                            @Query("keyWord") String keyWord,
                                                            @Query("hotelId") String hotelId);

    /**
     * 根据手机号查询用户
     */
    @GET("oaUser/oa/userInfo/selectUserByPhone")
    Observable<BaseBean<SearchRes>> selectUserByPhone(@Header("sign") String sign,
                                                      @Header("timeStrap") String time,
                                                      @Query("phone") String phone);

    /**
     * 查询用户的下一节点是否有权限
     */
    @GET("oaUser/hotelUserPost/getPostByUserId")
    Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(@Header("sign") String sign,
                                                            @Header("timeStrap") String time,
                                                            @Query("userId") String userId,
                                                            @Query("hotelId") String hotelId);

    /**
     * 获取通知列表
     */
    @GET("oaUser/notice/getNoticeList")
    Observable<BaseBean<ArrayList<Notice>>> getNoticeList(@Header("sign") String sign,
                                                          @Header("timeStrap") String time,
                                                          @Query("userId") String userId,
                                                          @Query("hotelId") String hotelId,
                                                          @Query("status") String status);

    /**
     * 获取通知详情
     */
    @GET("oaUser/notice/getNoticeDetail")
    Observable<BaseBean<NoticeDetail>> getNoticeDetail(@Header("sign") String sign,
                                                          @Header("timeStrap") String time,
                                                          @Query("userId") String userId,
                                                          @Query("noticeId") String noticeId);

    /**
     * 根据岗位id获取当前用户是否有移交
     */
    @GET("oaUser/hotelUserPost/getSuperPostUser")
    Observable<BaseBean<PostIdRes>> getSuperPostUser(@Header("sign") String sign,
                                                                          @Header("timeStrap") String time,
                                                                          @Query("hotelId") String hotelId,
                                                                          @Query("postId") String postId);

    /**
     * 根据用户id查询用户信息
     */
    @GET("oaUser/user/search")
    Observable<BaseBean<SearchVo>> getSearch(@Header("sign") String sign,
                                             @Header("timeStrap") String time,
                                             @Query("userId") String userId,
                                             @Query("keyword") String keyword);


}
