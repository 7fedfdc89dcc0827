/*
 * Holds constants shared across the app: string keys, numeric result codes, a few int values and a
 * version query fragment. Every member is static, so callers read them as Contacts.X without an
 * instance, and all except vs are final. The only code that runs here is the initializer of vs,
 * which calls HttpUtils once when the class is first initialized. HttpCommonMethod compares a
 * response code against RETURN_CODE_888.
 */
package com.obtaren.oa.Comment;

import com.obtaren.oa.utils.HttpUtils;

public class Contacts {


    public static final String AUTO_LOGIN = "auto_login";


    /**
     * This one is a String, unlike the int RETURN_CODE_ series below, so it has to be compared
     * with equals and cannot be matched against an int code with ==.
     */
    public static final String RETURN_CODE = "200";



    /**
     * Each RETURN_CODE_ constant is an int equal to its own suffix, for example RETURN_CODE_1001
     * is 1001, and all of them differ, so they can be compared with == or used together as switch
     * labels without clashing.
     */
    public static final int RETURN_CODE_1001=1001;//开房成功
    public static final int RETURN_CODE_1002=1002;//换房成功
    public static final int RETURN_CODE_1003=1003;//续费成功
    public static final int RETURN_CODE_1004=1004;//用户信息已存在
    public static final int RETURN_CODE_9999=9999;//房间状态变更
    public static final int RETURN_CODE_2001=2001;//修改流程成功
    public static final int RETURN_CODE_2002=2002;//查询条件获取成功
    public static final int RETURN_CODE_2003=2003;//查询列表条件获取成功
    public static final int RETURN_CODE_9000=9000;//任务过期
    /**
     * HttpCommonMethod.getHttpReturnLogin checks this constant.
     */
    public static final int RETURN_CODE_888=888;//重复登陆

    public static final String OBTAREN = "&YOUR_SIGN_SALT";
    /**
     * Holds only the key and the equals sign; the caller has to append the value to form a full t=
     * pair.
     */
    public static final String T="t=";
    public static final String ACCOUNT = "account";
    public static final String LOGOUT = "logout";
    /**
     * Digits kept as Strings rather than ints, so they compare with String values or concatenate
     * without conversion; they are declared in the order 1, 4, 2, 3, but each value matches its
     * name.
     */
    public static final String INT_1 = "1";

    public static final String INT_4 = "4";
    public static final String INT_2 = "2";
    public static final String INT_3 = "3";
    public static final String TOKEN = "token";
    public static final String PWD = "password";

    public static final String LOGIN_HOTELID="login_hotelId";
    public static final String NAME1 = "name1";
    public static final String NAME2 = "name2";
    public static final String HEADIMG = "headimg";
    public static final String USERSIGN = "usersign";



    /**
     * Not final, and built once when Contacts is first initialized: the HttpUtils results are read
     * at that moment and stay in vs unless something reassigns it. The result has no leading & or
     * ?, and reads version, then &uuid=, then &channel=, then &app=yinji, with the app value
     * fixed.
     */
    public static String vs=
            HttpUtils.getVersion()+"&uuid="+HttpUtils.getIMEI()+"&channel="+HttpUtils.getChannel()+"&app="+"yinji";


    public static final String TITLE = "title";
    public static final String DETAIL = "detail";
    public static final String TYPE = "type";

    public static final String HOTELID = "hotel_id";

    public static final String USERINFO = "userInfo";
    public static final String INDEX = "index";
    public static final String SELECTBEAN = "selectBEan";
    public static final String DATE = "date";
    public static final String TASKID = "taskId";
    public static final String USERID = "userid";
    public static final String DEPTID = "deptid";


    //表头选项key
    public static final String ADDRESS = "address";
    public static final String COMPANY = "company";
    public static final String PERSON = "person";
    public static final String BUILDING = "building";
    public static final String ROOM = "room";
    public static final String EXECUTIVE = "executive";
    public static final String PHONE = "phone";
    public static final String MARKS = "maarks";

    public static final String MAIN_INDEX = "main_index";

    public static final String MENUFLOW = "menuflow";
    public static final String MENUID = "menuid";
    public static final String ID = "id";
    public static final String DEPARTID = "departid";
    public static final String PROCESSID = "accessid";
    public static final String NUMBER = "number";
    public static final String HOTELPOS = "hotelpos";
    public static final String REGULARGROUPVO = "RegularGroupVo";


    public static final String ICON ="icon";
    public static final String ICON_URL ="icon_url";
    public static final String JIFEN ="jifen";
    public static final String JIFENGUOQI ="jifenguoqi";
    public static final String ORDERSTATE ="orderstate";
    public static final String GROUPMEMBER ="groupmember";
    public static final String ORDERNO ="orderno";
    public static final String SELECT = "select";
    public static final int SELECT_REQ = 96;
    public static final int SELECT_REQ2 = 128;
    public static final int SELECT_PERSON = 112;
    public static final String LATITUDE ="latitude";
    public static final String LONGITUDE ="longitude";
    public static final String LOCATION ="location";
    public static final String CHECKUSERID ="checkUserId";

    public static final String ATTENDCEID ="attendceId";
    public static final String SELREGULARATTENCE ="selRegularAttence";
    public static final String LEADER ="leader";
    public static final String GROUPID ="groupId";
    public static final String CHAT_INFO ="chatInfo";
    public static final String SERVICEID ="ServiceId";
    public static final String ORDERID ="orderId";
    public static final String COMMODITYTYPE ="commodityType";
    public static final String COMMODITYPAYSTATUS ="commodityPayStatus";
    public static final String SELUSER ="SelUser";
    public static final String ISCHANGE ="ischange";


    public static final String WORKITEM ="WorkItem";

}
