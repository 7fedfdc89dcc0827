/*
 * Lets a user edit one staff member's profile record and send the edited record back to the
 * server. The record arrives as a Serializable intent extra. initVisble copies its fields into
 * text rows, edit boxes and six image previews, and turns stored numeric codes into display names
 * using the enum lists carried in the same record. Tapping a row opens a date picker, an option
 * picker, a text editor screen, a marriage popup or the department selection screen, and each one
 * writes the choice into a field of this activity. Picked images are uploaded right away and the
 * returned file name is kept per slot. Save gathers all these fields into a new HotelUserRes and
 * passes it, signed, to the presenter.
 */
package com.obtaren.oa.work.preson;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.bean.DepartMemberRes;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.WorkStatus;
import com.obtaren.oa.event.SelectDepartPersonEvent;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.CusPicker;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.OptionSinglePicker;
import com.obtaren.oa.work.preson.depart.SelectDepartPersonActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the View half of EditStaffDetailContact. The presenter created in initView calls back
 * into it: getHeadImgUrl after an image upload, updateHotelUser after a save, showLoading and
 * hideLoading around requests, and onError on failure. Most editable state lives in plain fields
 * rather than in the views, because save reads those fields and not the row texts for dates,
 * option picks and uploaded file names.
 */
public class EditStaffDetailActivity extends BaseMvpActivity<EditStaffDetailPresenter> implements EditStaffDetailContact.View{
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_save)
    LinearLayout rlSave;
    @BindView(R.id.ll_gotime)
    LinearLayout llGotime;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_zzrq)
    TextView tvZzrq;
    @BindView(R.id.tv_syq)
    TextView tvSyq;
    @BindView(R.id.tv_work_status)
    TextView tvWorkStauts;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_contract_period)
    TextView tvContractPeriod;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_start_contract)
    TextView tvStartContract;
    @BindView(R.id.tv_end_contact)
    TextView tvEndContract;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_cardValidity)
    TextView tvCardValidity;
    @BindView(R.id.tv_graduate_time)
    TextView tvGraduateTime;
    @BindView(R.id.tv_relation_ship)
    TextView tvRelationShip;
    @BindView(R.id.tv_house_hold_type)
    TextView tvHouseHoldType;
    @BindView(R.id.tv_police_scape)
    TextView tvPoliceScape;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_merry)
    TextView tvMerry;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_bgdd)
    TextView tvBgdd;
    @BindView(R.id.rl_depart)
    RelativeLayout rlDepart;
    @BindView(R.id.rl_zw)
    RelativeLayout rlZw;
    @BindView(R.id.rl_workstatus)
    RelativeLayout rlWorkStatus;
    @BindView(R.id.rl_work_type)
    RelativeLayout rlWorkType;
    @BindView(R.id.rl_start_contract)
    RelativeLayout rlStartContract;
    @BindView(R.id.rl_end_contact)
    RelativeLayout rlEndContact;
    @BindView(R.id.rl_bgdd)
    RelativeLayout rlBgdd;
    @BindView(R.id.rl_bz)
    RelativeLayout rlBz;
    @BindView(R.id.rl_syq)
    RelativeLayout rlSyq;
    @BindView(R.id.rl_zzrq)
    RelativeLayout rlZzrq;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_house_hold_type)
    RelativeLayout rlHouseHoldType;
    @BindView(R.id.rl_police_scape)
    RelativeLayout rlPoliceScape;
    @BindView(R.id.rl_eduction)
    RelativeLayout rlEduction;
    @BindView(R.id.rl_graduate_ime)
    RelativeLayout rlGraduateTime;
    @BindView(R.id.rl_cardValidity)
    RelativeLayout rlCardValidity;
    @BindView(R.id.rl_contract_period)
    RelativeLayout rlContractPeriod;
    @BindView(R.id.rl_contract_type)
    RelativeLayout rlContractType;
    @BindView(R.id.rl_merry)
    RelativeLayout rlMerry;
    @BindView(R.id.rl_gh)
    RelativeLayout rlGh;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_relation_ship)
    RelativeLayout rlRelationShip;
    @BindView(R.id.tv_emails)
    TextView tvEmail;
    @BindView(R.id.tv_educiton)
    TextView tvEduciton;
    @BindView(R.id.tv_national)
    TextView tvNational;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_national)
    RelativeLayout rlNational;
    @BindView(R.id.tv_gh)
    TextView tvGh;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    /**
     * Holds the most recent marriage popup. initPop builds a new one on every call and stores it
     * here, and the popup's three buttons dismiss it through this field, so it always points at
     * the popup currently shown.
     */
    PopupWindow popupWindow;
    /**
     * The contract start date chosen in the date picker, as year-month-day followed by "
     * 00:00:00". It stays null until the user picks a date, and save sends it only when it is
     * non-empty. endContact below works the same way for the contract end date.
     */
    private String startContact;
    private String endContact;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_school)
    EditText edtSchool;
    @BindView(R.id.edt_accno)
    EditText edtAccno;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.edt_add_name)
    EditText edtAddName;
    @BindView(R.id.edt_add_phone)
    EditText edtAddPhone;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.img_6)
    ImageView img6;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.img_delete_1)
    ImageView imgDelete1;
    @BindView(R.id.img_delete_2)
    ImageView imgDelete2;
    @BindView(R.id.img_delete_3)
    ImageView imgDelete3;
    @BindView(R.id.img_delete_4)
    ImageView imgDelete4;
    @BindView(R.id.img_delete_5)
    ImageView imgDelete5;
    @BindView(R.id.img_delete_6)
    ImageView imgDelete6;
    /**
     * Each flag belongs to one image slot and is set to true only by that slot's delete icon;
     * nothing in this class sets it back to false. On save, a flag only has an effect when no new
     * upload name is waiting for its slot and the original record had an image there. In that case
     * the slot is sent as an empty string.
     */
    private boolean delete1=false;
    private boolean delete2=false;
    private boolean delete3=false;
    private boolean delete4=false;
    private boolean delete5=false;
    private boolean delete6=false;
    @BindView(R.id.rl_img_1)
    RelativeLayout rlImg1;
    @BindView(R.id.rl_img_2)
    RelativeLayout rlImg2;
    @BindView(R.id.rl_img_3)
    RelativeLayout rlImg3;
    @BindView(R.id.rl_img_4)
    RelativeLayout rlImg4;
    @BindView(R.id.rl_img_5)
    RelativeLayout rlImg5;
    @BindView(R.id.rl_img_6)
    RelativeLayout rlImg6;
    /**
     * Each field holds the option chosen in onOptionPicker for its type code and stays null until
     * the user picks. Save sends getValue() only for the non-null ones, so a field the user never
     * touched is left as the new HotelUserRes has it.
     */
    private WorkStatus workStatus;
    private WorkStatus workType;
    private WorkStatus contractPeriod;
    private WorkStatus contractType;
    private WorkStatus probationPeriod;
    private WorkStatus householdType;
    private WorkStatus politicalLandscape;
    private WorkStatus eduction;
    private WorkStatus emergencyContactRelationship;
    private WorkStatus sex;
    private WorkStatus national;
    /**
     * departMemberRes is the record being edited, and it is read again at save time for ids and
     * original image URLs. companyRes is only passed on to the department selection screen.
     */
    private DepartMemberRes departMemberRes;
    private CompanyRes companyRes;
    /**
     * These hold dates picked in this session, in the same "year-month-day 00:00:00" form as
     * startContact. They are not filled from the record's existing dates, so save sends a date
     * only when the user picked a new one here.
     */
    private String goTime;
    private String syqTime;
    private String zzrqTime;
    private String birthdayTime;
    private String cardValidityTime;
    private String graduateTime;
    /**
     * Starts with the record's current departments (added in initVisble) and is replaced as a
     * whole by the list delivered through setSelectDePartPersonEvent. Save sends only the ids from
     * it.
     */
    private ArrayList<SelectBean> selectPartmentBeans=new ArrayList<>();
    /**
     * Created in initData. showLoading and hideLoading check it for null, so loading calls made
     * before it exists do nothing.
     */
    private LoadingDialog loadingDialog;
    //存上传的图片
    private String idcadFaceUrl;

    /**
     * Together with idcadFaceUrl above, these six fields hold the server file names returned by
     * uploads made in this session, one per image slot. When a field is null or empty, save has
     * nothing new to send for that slot. The delete icons reset the matching field to empty.
     */
    private String idcardNationalUrl;
    private String eductionUrl;
    private String degreeUrl;
    private String leavingCertificateUrl;
    private String userImageUrl;

    /**
     * Records which slot the latest pick belongs to, using the pick request codes 10001 to 10006.
     * The starting value of 10000 matches no case in getHeadImgUrl, so an upload result that
     * arrives before any pick is not stored anywhere.
     */
    private int imgType=10000;
    /**
     * These hold local file paths of images picked in this session and are used only by the
     * full-screen preview taps; url_idcardFace is the one for slot 1. When a field is empty, the
     * preview falls back to the URL stored in the record.
     */
    private String url_2;
    private String url_3;
    private String url_4;
    private String url_5;
    private String url_6;
    private String url_idcardFace;
    /**
     * Chooses the status bar styling by API level, sets the screen title, and creates and attaches
     * the presenter. Attaching gives the presenter this view to call back. Every later call to
     * mPresenter in the click handlers and the upload code needs this to have run first.
     */
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("编辑个人档案");
        mPresenter=new EditStaffDetailPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Reads the record being edited from the extra "company" and the company object from the extra
     * "deptid", then fills the screen. initVisble dereferences departMemberRes and its hotel
     * object without checks, so the launching intent must supply "company".
     */
    @Override
    public void initData() {
        departMemberRes= (DepartMemberRes) getIntent().getSerializableExtra("company");
        companyRes= (CompanyRes) getIntent().getSerializableExtra("deptid");
        loadingDialog=new LoadingDialog(this);
        initVisble();


    }
    /**
     * Copies the record into the views. Plain text and dates are written only when non-empty, so
     * empty values leave the layout's default text in place. Images, numeric codes and the married
     * flag each have their own mapping below.
     */
    private void initVisble(){
        //部门
        String departName="";
        // Builds the department label and seeds selectPartmentBeans with one SelectBean per
        // department, each marked true. This lets the selection screen open with the current
        // departments checked, and it means save sends them even if the user never opens that
        // screen. For example, departments A and B produce the label "  A   B ": each name is
        // prefixed by two spaces and followed by one.
        for (int i=0;i<departMemberRes.getHotelUserInfos().size();i++){
            departName=departName+"  "+departMemberRes.getHotelUserInfos().get(i).getDeptName()+" ";
            selectPartmentBeans.add(new SelectBean(departMemberRes.getHotelUserInfos().get(i).getDeptId(),departMemberRes.getHotelUserInfos().get(i).getDeptName(),"",true));
        }
        tvDepart.setText(departName);
        edtName.setText(departMemberRes.getHotel().getName());
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEmail())){
            tvEmail.setText(departMemberRes.getHotel().getEmail());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getPosition())){
            tvZw.setText(departMemberRes.getHotel().getPosition());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getWorkNumber())){
            tvGh.setText(departMemberRes.getHotel().getWorkNumber());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getWorkPlace())){
            tvBgdd.setText(departMemberRes.getHotel().getWorkPlace());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getRemark())){
            tvBz.setText(departMemberRes.getHotel().getRemark());
        }
        // Stored dates are converted for display by DateUtils.getYMDS. The raw values are not
        // copied into goTime and the other date fields, which is why an unchanged date is left out
        // of the save request.
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEntryTime())){
            tvGoTime.setText(DateUtils.getYMDS(departMemberRes.getHotel().getEntryTime()));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getAge())){
            tvAge.setText(departMemberRes.getHotel().getAge());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getPositiveTime())){
            tvZzrq.setText(DateUtils.getYMDS(departMemberRes.getHotel().getPositiveTime()));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getBirthday())){
            tvBirthday.setText(DateUtils.getYMDS(departMemberRes.getHotel().getBirthday()));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcardValidity())){
        tvCardValidity.setText(DateUtils.getYMDS(departMemberRes.getHotel().getIdcardValidity()));

        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getGraduateTime())){
            tvGraduateTime.setText(DateUtils.getYMDS(departMemberRes.getHotel().getGraduateTime()));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getContractStart())){
            tvStartContract.setText(DateUtils.getYMDS(departMemberRes.getHotel().getContractStart()));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getContractEnd())){
            tvEndContract.setText(DateUtils.getYMDS(departMemberRes.getHotel().getContractEnd()));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcardName())){
            edtRealName.setText(departMemberRes.getHotel().getIdcardName());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcard())){
            edtIdCard.setText(departMemberRes.getHotel().getIdcard());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcardAdress())){
            edtAddress.setText(departMemberRes.getHotel().getIdcardAdress());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getGraduateSchool())){
            edtSchool.setText(departMemberRes.getHotel().getGraduateSchool());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getAccno())){
            edtAccno.setText(departMemberRes.getHotel().getAccno());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getBankName())){
            edtBankName.setText(departMemberRes.getHotel().getBankName());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getContractCompany())){
            edtCompanyName.setText(departMemberRes.getHotel().getContractCompany());
        }

        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEmergencyContactName())){
            edtAddName.setText(departMemberRes.getHotel().getEmergencyContactName());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEmergencyContactPhone())){
            edtAddPhone.setText(departMemberRes.getHotel().getEmergencyContactPhone());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEmergencyContactPhone())){
            edtAddPhone.setText(departMemberRes.getHotel().getEmergencyContactPhone());
        }
        // Each non-empty image URL makes its preview container visible and loads the image with
        // Glide, after the URL is passed through CommonMethod.checkUrl. Slots with no URL keep
        // their container in its layout state.
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcadFaceUrl())){
            rl1.setVisibility(View.VISIBLE);
            Glide.with(this).load(CommonMethod.checkUrl(departMemberRes.getHotel().getIdcadFaceUrl())).into(img1);
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcardNationalUrl())){
            rl2.setVisibility(View.VISIBLE);
            Glide.with(this).load(CommonMethod.checkUrl(departMemberRes.getHotel().getIdcardNationalUrl())).into(img2);
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEductionUrl())){
            rl3.setVisibility(View.VISIBLE);
            Glide.with(this).load(CommonMethod.checkUrl(departMemberRes.getHotel().getEductionUrl())).into(img3);
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getDegreeUrl())){
            rl4.setVisibility(View.VISIBLE);
            Glide.with(this).load(CommonMethod.checkUrl(departMemberRes.getHotel().getDegreeUrl())).into(img4);

        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getLeavingCertificateUrl())){
            rl5.setVisibility(View.VISIBLE);
            Glide.with(this).load(CommonMethod.checkUrl(departMemberRes.getHotel().getLeavingCertificateUrl())).into(img5);

        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getUserImageUrl())){
            rl6.setVisibility(View.VISIBLE);
            Glide.with(this).load(CommonMethod.checkUrl(departMemberRes.getHotel().getUserImageUrl())).into(img6);

        }
        // Coded fields are stored as numeric strings. getDetail uses that number directly as a
        // position in the matching enum list from getMapEnum(). For example, a work status of "2"
        // shows getWorkStatus().get(2).getName(). A value that is not a number throws
        // NumberFormatException, and a number outside the list throws IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getWorkStatus())){
            tvWorkStauts.setText(getDetail(departMemberRes.getMapEnum().getWorkStatus(),Integer.valueOf(departMemberRes.getHotel().getWorkStatus())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getWorkType())){
            tvWorkType.setText(getDetail(departMemberRes.getMapEnum().getWorkType(),Integer.valueOf(departMemberRes.getHotel().getWorkType())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getProbationPeriod())){
            tvSyq.setText(getDetail(departMemberRes.getMapEnum().getProbationPeriod(),Integer.valueOf(departMemberRes.getHotel().getProbationPeriod())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getHouseholdType())){
            tvHouseHoldType.setText(getDetail(departMemberRes.getMapEnum().getHouseholdType(),Integer.valueOf(departMemberRes.getHotel().getHouseholdType())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getPoliticalLandscape())){
            tvPoliceScape.setText(getDetail(departMemberRes.getMapEnum().getPoliticalLandscape(),Integer.valueOf(departMemberRes.getHotel().getPoliticalLandscape())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEduction())){
            tvEduciton.setText(getDetail(departMemberRes.getMapEnum().getEduction(),Integer.valueOf(departMemberRes.getHotel().getEduction())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getContractType())){
            tvContractType.setText(getDetail(departMemberRes.getMapEnum().getContractType(),Integer.valueOf(departMemberRes.getHotel().getContractType())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEmergencyContactRelationship())){
            tvRelationShip.setText(getDetail(departMemberRes.getMapEnum().getEmergencyContactRelationship(),Integer.valueOf(departMemberRes.getHotel().getEmergencyContactRelationship())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getSex())){
            tvSex.setText(getDetail(departMemberRes.getMapEnum().getSex(),Integer.valueOf(departMemberRes.getHotel().getSex())));
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getNational())){
            tvNational.setText(getDetail(departMemberRes.getMapEnum().getNational(),Integer.valueOf(departMemberRes.getHotel().getNational())));
        }
        // "0" is shown as 未婚 and any other non-empty value as 已婚. The save handler reverses this
        // by matching the displayed text.
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIsMarried())){
            tvMerry.setText(departMemberRes.getHotel().getIsMarried().equals("0")?"未婚":"已婚");

        }




    }

    /**
     * Wires every row. Date rows pass a type code to onYearMonthDayPicker, option rows pass an
     * enum list and a type code to onOptionPicker, free-text rows open EditRemarkActivity, image
     * rows pick, preview or delete, and the save row builds and sends the update.
     */
    @Override
    public void setClick() {
        // Opens the department selection screen with the company and the current selection under
        // the keys "company" and "selectBEan". The result is not read in onActivityResult; it
        // comes back as a SelectDepartPersonEvent handled by setSelectDePartPersonEvent.
        rlDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("company",companyRes);
                bundle.putSerializable("selectBEan",selectPartmentBeans);
                UIUtil.toNextActivity(EditStaffDetailActivity.this,SelectDepartPersonActivity.class,bundle);

            }
        });
        // Opens the bottom popup that sets tvMerry's text. The popup only changes the displayed
        // text, and save reads that text back into the married flag.
        rlMerry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPop();
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Builds a fresh HotelUserRes instead of editing the original. It copies the identifying
        // ids (userId, id, hotelId) from the original record and then fills each field from the
        // views or from the fields picked in this session. The order matters only for the name
        // check, which returns early after the ids and departments are already set. Nothing is
        // sent in that case.
        rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关键得上传这个所有的参数
                HotelUserRes hotelUserRes=new HotelUserRes();
                hotelUserRes.setUserId(departMemberRes.getHotel().getUserId());
                hotelUserRes.setId(departMemberRes.getHotel().getId());
                hotelUserRes.setHotelId(departMemberRes.getHotel().getHotelId());
                // Sends the departments as a JSON array string, not as a list. For example,
                // selected ids "3" and "7" become ["3","7"] through Gson. An empty selection
                // becomes [].
                ArrayList<String> deptIds=new ArrayList<>();
                for (int i=0;i<selectPartmentBeans.size();i++){
                    deptIds.add(selectPartmentBeans.get(i).getId());
                }
                hotelUserRes.setDeptIdArray(new Gson().toJson(deptIds));

                // Name is the only required field. When it is empty, the user sees a toast and the
                // handler returns before any request is made.
                if (TextUtils.isEmpty(edtName.getText().toString())){
                    ToastUtil.showMessage(EditStaffDetailActivity.this,"姓名不能为空");
                    return;
                }else{
                    hotelUserRes.setName(edtName.getText().toString());
                }


                // For email, tvZw, tvGh, tvBgdd and tvBz, an empty row is sent as a single space
                // instead of being left unset. The edit boxes further down use an empty string
                // instead.
                if (!TextUtils.isEmpty(tvEmail.getText().toString())){
                    hotelUserRes.setEmail(tvEmail.getText().toString());
                }else{
                    hotelUserRes.setEmail(" ");
                }
                if (!TextUtils.isEmpty(tvZw.getText().toString())){
                    hotelUserRes.setPosition(tvZw.getText().toString());
                }else{
                    hotelUserRes.setPosition(" ");

                }
                if (!TextUtils.isEmpty(tvGh.getText().toString())){
                    hotelUserRes.setWorkNumber(tvGh.getText().toString());

                }else{
                    hotelUserRes.setWorkNumber(" ");
                }
                if (!TextUtils.isEmpty(tvBgdd.getText().toString())){
                    hotelUserRes.setWorkPlace(tvBgdd.getText().toString());


                }else{
                    hotelUserRes.setWorkPlace(" ");
                }
                if (!TextUtils.isEmpty(tvBz.getText().toString())){
                    hotelUserRes.setRemark(tvBz.getText().toString());


                }else{
                    hotelUserRes.setRemark(" ");
                }






                // Dates are sent only when picked in this session, in the "year-month-day
                // 00:00:00" form built by the date picker. Otherwise the field is left unset on
                // the new object.
                if (!TextUtils.isEmpty(goTime)){
                    hotelUserRes.setEntryTime(goTime);//入职时间
                }
                if (!TextUtils.isEmpty(syqTime)){
                    hotelUserRes.setProbationPeriod(syqTime);//试用期
                }
                if (!TextUtils.isEmpty(zzrqTime)){
                    hotelUserRes.setPositiveTime(zzrqTime);//转正日期
                }
                // For the free-text edit boxes, an empty box is sent as "", so clearing a box is
                // sent along with the other fields.
                if (!TextUtils.isEmpty(edtRealName.getText().toString())){
                    hotelUserRes.setIdcardName(edtRealName.getText().toString());//真实姓名
                }else{
                    hotelUserRes.setIdcardName("");
                }
                if (!TextUtils.isEmpty(edtIdCard.getText().toString())){
                    hotelUserRes.setIdcard(edtIdCard.getText().toString());//身份号
                }else{
                    hotelUserRes.setIdcard("");
                }
                if (!TextUtils.isEmpty(birthdayTime)){
                    hotelUserRes.setBirthday(birthdayTime);//生日
                }
                if (!TextUtils.isEmpty(edtAddress.getText().toString())){
                    hotelUserRes.setIdcardAdress(edtAddress.getText().toString());//地址
                }else{
                    hotelUserRes.setIdcardAdress("");
                }
                if (!TextUtils.isEmpty(cardValidityTime)){
                    hotelUserRes.setIdcardValidity(cardValidityTime);//身份证有效期
                }
                if (!TextUtils.isEmpty(edtSchool.getText().toString())){
                    hotelUserRes.setGraduateSchool(edtSchool.getText().toString());//学校


                }else{
                    hotelUserRes.setGraduateSchool("");
                }
                if (!TextUtils.isEmpty(graduateTime)){
                    hotelUserRes.setGraduateTime(graduateTime);//毕业时间

                }
                if (!TextUtils.isEmpty(edtAccno.getText().toString())){
                    hotelUserRes.setAccno(edtAccno.getText().toString());
                }else{
                    hotelUserRes.setAccno("");
                }
                if (!TextUtils.isEmpty(edtBankName.getText().toString())){
                    hotelUserRes.setBankName(edtBankName.getText().toString());
                }else{
                    hotelUserRes.setBankName("");
                }
                if (!TextUtils.isEmpty(edtCompanyName.getText().toString())){
                    hotelUserRes.setContractCompany(edtCompanyName.getText().toString());
                }else{
                    hotelUserRes.setContractCompany("");
                }
                if (!TextUtils.isEmpty(startContact)){
                    hotelUserRes.setContractStart(startContact);
                }
                if (!TextUtils.isEmpty(endContact)){
                    hotelUserRes.setContractEnd(endContact);
                }
                if (!TextUtils.isEmpty(edtAddName.getText().toString())){
                    hotelUserRes.setEmergencyContactName(edtAddName.getText().toString());

                }else{
                    hotelUserRes.setEmergencyContactName("");

                }
                if (!TextUtils.isEmpty(edtAddPhone.getText().toString())){
                    hotelUserRes.setEmergencyContactPhone(edtAddPhone.getText().toString());

                }else{
                    hotelUserRes.setEmergencyContactPhone("");

                }
                // Maps the displayed text back to the stored flag: 未婚 gives "0" and any other
                // non-empty text gives "1". If tvMerry is empty, the flag is left unset.
                if (!TextUtils.isEmpty(tvMerry.getText().toString())){
                    if (tvMerry.getText().toString().equals("未婚")){
                        hotelUserRes.setIsMarried("0");
                    }else{
                        hotelUserRes.setIsMarried("1");
                    }

                }
                // Each image slot has three outcomes. A new upload name wins. If there is no new
                // name, but the record had an image and the slot's delete flag is set, the slot is
                // sent as "". Otherwise it is left unset. For example, deleting slot 1 and then
                // picking a new image leaves delete1 true, but the upload refills idcadFaceUrl, so
                // the first branch sends the new name.
                if (!TextUtils.isEmpty(idcadFaceUrl)){
                    hotelUserRes.setIdcadFaceUrl(idcadFaceUrl);
                }else{
                    if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcadFaceUrl())&&delete1){
                        hotelUserRes.setIdcadFaceUrl("");
                    }
                }
                //身份证NationalUrl
                if (!TextUtils.isEmpty(idcardNationalUrl)){
                    hotelUserRes.setIdcardNationalUrl(idcardNationalUrl);
                }
                else{
                    if (!TextUtils.isEmpty(departMemberRes.getHotel().getIdcardNationalUrl())&&delete2){
                        hotelUserRes.setIdcardNationalUrl("");
                    }
                }
                //学历url
                if (!TextUtils.isEmpty(eductionUrl)){
                    hotelUserRes.setEductionUrl(eductionUrl);
                }
                else{
                    if (!TextUtils.isEmpty(departMemberRes.getHotel().getEductionUrl())&&delete3){
                        hotelUserRes.setEductionUrl("");
                    }
                }
                //学位url
                if (!TextUtils.isEmpty(degreeUrl)){
                    hotelUserRes.setDegreeUrl(degreeUrl);
                }
                else{
                    if (!TextUtils.isEmpty(departMemberRes.getHotel().getDegreeUrl())&&delete4){
                        hotelUserRes.setDegreeUrl("");
                    }
                }
                //离职证明
                if (!TextUtils.isEmpty(leavingCertificateUrl)){
                    hotelUserRes.setLeavingCertificateUrl(leavingCertificateUrl);
                }
                else{
                    if (!TextUtils.isEmpty(departMemberRes.getHotel().getLeavingCertificateUrl())&&delete5){
                        hotelUserRes.setLeavingCertificateUrl("");
                    }
                }
                //个人照url
                if (!TextUtils.isEmpty(userImageUrl)){
                    hotelUserRes.setUserImageUrl(userImageUrl);
                }
                else{
                    if (!TextUtils.isEmpty(departMemberRes.getHotel().getUserImageUrl())&&delete6){
                        hotelUserRes.setUserImageUrl("");
                    }
                }
                // Option fields are sent as the picked WorkStatus's getValue(), and only when the
                // user picked one in this session. The record's existing codes are not copied
                // over.
                if (workStatus!=null){
                    hotelUserRes.setWorkStatus(workStatus.getValue());

                }
                if (workType!=null){
                    hotelUserRes.setWorkType(workType.getValue());

                }
                if (householdType!=null){
                    hotelUserRes.setHouseholdType(householdType.getValue());

                }
                if (probationPeriod!=null){
                    hotelUserRes.setProbationPeriod(probationPeriod.getValue());

                }
                if (eduction!=null){
                    hotelUserRes.setEduction(eduction.getValue());

                }
                if (contractType!=null){
                    hotelUserRes.setContractType(contractType.getValue());

                }
                if (emergencyContactRelationship!=null){
                    hotelUserRes.setEmergencyContactRelationship(emergencyContactRelationship.getValue());

                }
                if (sex!=null){
                    hotelUserRes.setSex(sex.getValue());

                }
                if (politicalLandscape!=null){
                    hotelUserRes.setPoliticalLandscape(politicalLandscape.getValue());

                }
                if (national!=null){
                    hotelUserRes.setNational(national.getValue());

                }


                // The same timestamp is used to sign the JSON of hotelUserRes and is also passed
                // alongside it, so the signature and the time sent with it always match. The
                // object must not change after getBodySign serialises it, or the signed body would
                // no longer match what was signed.
                String updateTime=CommentUtil.getTime();
                mPresenter.updateHotelUser(CommentUtil.getBodySign(new Gson().toJson(hotelUserRes),updateTime),updateTime,hotelUserRes,Contacts.vs);
            }
        });
        // The type code passed to onOptionPicker chooses both the picker title and the field that
        // receives the pick: 0 work status, 1 work type, 2 probation, 3 household type, 4
        // political status, 5 education, 6 contract type, 7 relationship, 8 sex, 9 nationality.
        // Every picker opens at position 0, not at the current value.
        rlNational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getNational(),0,9);

            }
        });
        rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getSex(),0,8);

            }
        });
        rlRelationShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getEmergencyContactRelationship(),0,7);

            }
        });
        rlContractPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rlContractType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getContractType(),0,6);

            }
        });
        rlEduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getEduction(),0,5);

            }
        });
        rlPoliceScape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getPoliticalLandscape(),0,4);

            }
        });
        rlHouseHoldType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getHouseholdType(),0,3);
            }
        });
        rlWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getWorkType(),0,1);
            }
        });
        rlWorkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getWorkStatus(),0,0);
            }
        });
        // The date type codes used by these rows are 7 for contract end, 6 for contract start, 5
        // for graduation, 4 for ID validity, 3 for birthday, 2 for tvZzrq and 0 for entry time.
        // The switch in onYearMonthDayPicker has no case for 1.
        rlEndContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(7);
            }
        });
        rlStartContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(6);

            }
        });
        rlGraduateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(5);

            }
        });
        rlCardValidity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(4);

            }
        });
        rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(3);

            }
        });
        rlZzrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(2);

            }
        });
        rlSyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionPicker(departMemberRes.getMapEnum().getProbationPeriod(),0,2);

            }
        });
        llGotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker(0);
            }
        });
        // Opens EditRemarkActivity with a title and type 1, using the application context, and
        // writes whatever the return listener receives into the row through toString(). The same
        // pattern follows for tvBgdd, tvGh, email and tvZw.
        rlBz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title","备注");
                bundle.putInt("type",1);
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object o) {
                        tvBz.setText(o.toString());
                    }
                });


            }
        });
        rlBgdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title","办公地点");
                bundle.putInt("type",1);
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object o) {
                        tvBgdd.setText(o.toString());
                    }
                });


            }
        });
        rlGh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title","工号");
                bundle.putInt("type",1);
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object o) {
                        tvGh.setText(o.toString());
                    }
                });


            }
        });
        rlEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title","邮箱");
                bundle.putInt("type",1);
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object o) {
                       tvEmail.setText(o.toString());
                    }
                });

            }
        });
        rlZw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title","职位");
                bundle.putInt("type",1);
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object o) {
                        tvZw.setText(o.toString());
                    }
                });

            }
        });

        // Shows one image full screen. The local path from this session's pick is used when there
        // is one; otherwise the URL stored in the record is used. The list always holds a single
        // BannerImg, so the position is 0.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<BannerImg> list=new ArrayList<>();
                if (TextUtils.isEmpty(url_idcardFace)){
                    list.add(new BannerImg(departMemberRes.getHotel().getIdcadFaceUrl(), 0, "1"));

                }else{
                    list.add(new BannerImg(url_idcardFace, 0, "1"));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putSerializable("bigimg", (Serializable) list);
                UIUtil.toNextActivity(EditStaffDetailActivity.this, BigPhotoActivity.class, bundle);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<BannerImg> list=new ArrayList<>();
                if (TextUtils.isEmpty(url_2)){
                    list.add(new BannerImg(departMemberRes.getHotel().getIdcardNationalUrl(), 0, "1"));

                }else{
                    list.add(new BannerImg(url_2, 0, "1"));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putSerializable("bigimg", (Serializable) list);
                UIUtil.toNextActivity(EditStaffDetailActivity.this, BigPhotoActivity.class, bundle);
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<BannerImg> list=new ArrayList<>();
                if (TextUtils.isEmpty(url_3)){
                    list.add(new BannerImg(departMemberRes.getHotel().getEductionUrl(), 0, "1"));

                }else{
                    list.add(new BannerImg(url_3, 0, "1"));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putSerializable("bigimg", (Serializable) list);
                UIUtil.toNextActivity(EditStaffDetailActivity.this, BigPhotoActivity.class, bundle);
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<BannerImg> list=new ArrayList<>();
                if (TextUtils.isEmpty(url_4)){
                    list.add(new BannerImg(departMemberRes.getHotel().getDegreeUrl(), 0, "1"));

                }else{
                    list.add(new BannerImg(url_4, 0, "1"));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putSerializable("bigimg", (Serializable) list);
                UIUtil.toNextActivity(EditStaffDetailActivity.this, BigPhotoActivity.class, bundle);
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<BannerImg> list=new ArrayList<>();
                if (TextUtils.isEmpty(url_5)){
                    list.add(new BannerImg(departMemberRes.getHotel().getLeavingCertificateUrl(), 0, "1"));

                }else{
                    list.add(new BannerImg(url_5, 0, "1"));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putSerializable("bigimg", (Serializable) list);
                UIUtil.toNextActivity(EditStaffDetailActivity.this, BigPhotoActivity.class, bundle);
            }
        });
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<BannerImg> list=new ArrayList<>();
                if (TextUtils.isEmpty(url_6)){
                    list.add(new BannerImg(departMemberRes.getHotel().getUserImageUrl(), 0, "1"));

                }else{
                    list.add(new BannerImg(url_6, 0, "1"));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putSerializable("bigimg", (Serializable) list);
                UIUtil.toNextActivity(EditStaffDetailActivity.this, BigPhotoActivity.class, bundle);
            }
        });


        // Hides the slot's preview, clears any upload name waiting for it and sets its delete
        // flag. Save then sends "" for the slot, but only if the original record had an image
        // there. The local preview path in url_idcardFace is not cleared here.
        imgDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              rl1.setVisibility(View.GONE);
              delete1=true;
              idcadFaceUrl="";
            }
        });
        imgDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl2.setVisibility(View.GONE);
                idcardNationalUrl="";

                    delete2=true;

            }
        });
        imgDelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl3.setVisibility(View.GONE);
                eductionUrl="";
                    delete3=true;

            }
        });
        imgDelete4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl4.setVisibility(View.GONE);
                degreeUrl="";
                delete4=true;

            }
        });
        imgDelete5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl5.setVisibility(View.GONE);
                leavingCertificateUrl="";
                delete5=true;

            }
        });
        imgDelete6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl6.setVisibility(View.GONE);
                userImageUrl="";
                delete6=true;

            }
        });
        // On API 23 and above, the gallery opens only when both storage permissions are already
        // granted; otherwise they are requested with request code 1000 and the picker is not
        // opened on this tap. The pick request code 10001 to 10006 is what later tells
        // onActivityResult which slot the image belongs to.
        rlImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(EditStaffDetailActivity.this, mPermissionList)) {
                        selectImage(10001);
                    } else {
                        EasyPermissions.requestPermissions(EditStaffDetailActivity.this, "选择图片需要读写sd卡的权限", 1000, mPermissionList);
                    }
                } else {

                    selectImage(10001);
                }

            }
        });
        rlImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(EditStaffDetailActivity.this, mPermissionList)) {
                        selectImage(10002);
                    } else {
                        EasyPermissions.requestPermissions(EditStaffDetailActivity.this, "选择图片需要读写sd卡的权限", 1000, mPermissionList);
                    }
                } else {

                    selectImage(10002);
                }

            }
        });
        rlImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(EditStaffDetailActivity.this, mPermissionList)) {
                        selectImage(10003);
                    } else {
                        EasyPermissions.requestPermissions(EditStaffDetailActivity.this, "选择图片需要读写sd卡的权限", 1000, mPermissionList);
                    }
                } else {

                    selectImage(10003);
                }
            }
        });
        rlImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(EditStaffDetailActivity.this, mPermissionList)) {
                        selectImage(10004);
                    } else {
                        EasyPermissions.requestPermissions(EditStaffDetailActivity.this, "选择图片需要读写sd卡的权限", 1000, mPermissionList);
                    }
                } else {

                    selectImage(10004);
                }
            }
        });
        rlImg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(EditStaffDetailActivity.this, mPermissionList)) {
                        selectImage(10005);
                    } else {
                        EasyPermissions.requestPermissions(EditStaffDetailActivity.this, "选择图片需要读写sd卡的权限", 1000, mPermissionList);
                    }
                } else {

                    selectImage(10005);
                }
            }
        });
        rlImg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(EditStaffDetailActivity.this, mPermissionList)) {
                        selectImage(10006);
                    } else {
                        EasyPermissions.requestPermissions(EditStaffDetailActivity.this, "选择图片需要读写sd卡的权限", 1000, mPermissionList);
                    }
                } else {

                    selectImage(10006);
                }
            }
        });

    }

    /**
     * Only successful results are handled. Each case sets imgType, shows its slot, previews the
     * picked file, stores its local path for full-screen viewing and starts the upload. The six
     * cases differ only in the views and fields they touch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // imgType must be set before uploadPickedImage starts the upload, because
                    // getHeadImgUrl reads it to decide which field receives the returned file
                    // name.
                    imgType=10001;
                    rl1.setVisibility(View.VISIBLE);
                    // Only the first selected item is used, which matches maxSelectNum(1). The
                    // compressed file is preferred. When the image is not compressed, the cropped
                    // path is used if it is non-empty, otherwise the original path.
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                        img1.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                        url_idcardFace=PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    } else {
                        if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())){
                            img1.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                            url_idcardFace=PictureSelector.obtainMultipleResult(data).get(0).getPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }else{
                            img1.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                            url_idcardFace=PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        }

                    }
                    break;
                case 10002:
                    imgType=10002;
                    rl2.setVisibility(View.VISIBLE);
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                        img2.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                        url_2=PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

                    } else {
                        if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())){
                            img2.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                            url_2=PictureSelector.obtainMultipleResult(data).get(0).getPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }else {
                            img2.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                            url_2=PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        }
                    }

                    break;
                case 10003:
                    imgType=10003;
                    rl3.setVisibility(View.VISIBLE);
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                        img3.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                        url_3=PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());


                    } else {
                        if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())){
                            img3.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                            url_3=PictureSelector.obtainMultipleResult(data).get(0).getPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }else{
                            img3.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                            url_3=PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        }
                    }

                    break;
                case 10004:
                    imgType=10004;
                    rl4.setVisibility(View.VISIBLE);
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                        img4.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                        url_4=PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());


                    } else {
                        if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())){
                            img4.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                            url_4=PictureSelector.obtainMultipleResult(data).get(0).getPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }else{
                            img4.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                            url_4=PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        }
                    }

                    break;
                case 10005:
                    imgType=10005;
                    rl5.setVisibility(View.VISIBLE);
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                        img5.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                       url_5=PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                       uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

                    } else {
                        if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())) {
                            img5.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                            url_5=PictureSelector.obtainMultipleResult(data).get(0).getPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }else{
                            img5.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                            url_5=PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        }
                    }

                    break;
                case 10006:
                    imgType=10006;
                    rl6.setVisibility(View.VISIBLE);
                    if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                        img6.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                     url_6=PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                     uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

                    } else {
                        if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())) {
                            img6.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                            url_6=PictureSelector.obtainMultipleResult(data).get(0).getPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }else{
                            img6.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                            url_6=PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                            uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Opens the gallery for a single image with compression on and cropping off. The code passed
     * in comes back as the request code in onActivityResult.
     */
    private void selectImage(int code) {
        PictureSelector.create(EditStaffDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .previewImage(true)
                .rotateEnabled(false)
                .enableCrop(false)
                .scaleEnabled(true)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(50)
                .minimumCompressSize(1000)
                .forResult(code);
    }
    /**
     * Sends the file at url as a multipart part named "file", carrying the file's own name,
     * together with a signature built from the current time, the "userid" stored in SharedUtil
     * (empty if none) and the fixed argument "1". The returned file name reaches getHeadImgUrl.
     */
    public void uploadPickedImage(Uri mImageCaptureUri, String url) {
        try {
            String time = CommentUtil.getTime();
            File file=new File(url);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time),time,body, SharedUtil.getString(EditStaffDetailActivity.this,"userid",""),"1");
        } catch (Exception e) {
        }
    }
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_satff_detail;
    }

    /**
     * Stores the uploaded file's server name in the slot chosen by imgType. This reads imgType
     * when the response arrives, not when the upload started.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> listBaseBean) {
        switch (imgType){
            case 10001:
                idcadFaceUrl=listBaseBean.getData().getFileName();
                break;
            case 10002:
                idcardNationalUrl=listBaseBean.getData().getFileName();
                break;
            case 10003:
                eductionUrl=listBaseBean.getData().getFileName();
                break;
            case 10004:
                degreeUrl=listBaseBean.getData().getFileName();
                break;
            case 10005:
                leavingCertificateUrl=listBaseBean.getData().getFileName();
                break;
            case 10006:
                userImageUrl=listBaseBean.getData().getFileName();
                break;
            default:
                break;
        }
    }

    /**
     * Called after a successful save. It shows a toast and closes the screen, so the user returns
     * to the previous screen.
     */
    @Override
    public void updateHotelUser(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(EditStaffDetailActivity.this,"修改成功");
        finish();
    }

    /**
     * Does nothing if called before initData has created the dialog; hideLoading below behaves the
     * same way.
     */
    @Override
    public void showLoading() {
        if (loadingDialog!=null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }


    /**
     * 选择年月日
     */
    public void onYearMonthDayPicker(final int type) {
        // Builds a fresh picker on every tap. It always opens on 2019-01-01, not on the date
        // currently shown in the field.
        final CusPicker picker = new CusPicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        // The wheel covers 1970-01-01 to 2099-12-31 and always opens on 2019-01-01, not on the
        // field's current date.
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1970, 1, 1);
        picker.setSelectedItem(2019, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(getResources().getColor(R.color.white));
        picker.setOffset(2);
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getResources().getColor(R.color.c_FF262626));
        picker.setContentPadding(20, 10);
        picker.setTextColor(getResources().getColor(R.color.c_FF262626));
        picker.setDividerColor(getResources().getColor(R.color.c_D9D9D9));
        picker.setLabel("年","月","日");
        // Builds the stored value by joining the picker's strings. For example, if the picker
        // supplies "2020", "03" and "05", the field becomes "2020-03-05 00:00:00". That value is
        // stored in the field chosen by type, and its getYMDS form is written to the row. Type 1
        // and any unlisted code fall to default, which stores nothing.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                switch (type){
                    case 0:
                        goTime=year + "-" + month + "-" + day +(" 00:00:00");
                        tvGoTime.setText(DateUtils.getYMDS(goTime));
                        break;
                    case 2:
                        zzrqTime=year + "-" + month + "-" + day +(" 00:00:00");
                        tvZzrq.setText(DateUtils.getYMDS(zzrqTime));
                        break;
                    case 3:
                        birthdayTime=year + "-" + month + "-" + day +(" 00:00:00");
                        tvBirthday.setText(DateUtils.getYMDS(birthdayTime));

                        break;
                    case 4:
                        cardValidityTime=year + "-" + month + "-" + day +(" 00:00:00");
                        tvCardValidity.setText(DateUtils.getYMDS(cardValidityTime));

                        break;
                    case 5:
                        graduateTime=year + "-" + month + "-" + day +(" 00:00:00");
                        tvGraduateTime.setText(DateUtils.getYMDS(graduateTime));

                        break;
                    case 6:
                        startContact=year + "-" + month + "-" + day +(" 00:00:00");
                        tvStartContract.setText(DateUtils.getYMDS(startContact));

                        break;
                    case 7:
                        endContact=year + "-" + month + "-" + day +(" 00:00:00");
                        tvEndContract.setText(DateUtils.getYMDS(endContact));

                        break;




                    default:break;

                }


            }
        });
        // Keeps the title in sync while the user scrolls: the wheel that moved contributes its new
        // value and the other two are read from the picker.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year+"-"+picker.getSelectedMonth()+"-"+picker.getSelectedDay());

            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear()+"-"+month+"-"+picker.getSelectedDay());


            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear()+"-"+picker.getSelectedMonth()+"-"+day);

            }
        });
        picker.show();
    }

    /**
     * list is the enum list for the field and index is the starting position. Every caller in
     * setClick passes 0. The chosen WorkStatus is stored whole, so save can later read its
     * getValue().
     */
    public void onOptionPicker(final ArrayList<WorkStatus> list, int index, final int type) {
        OptionSinglePicker picker = new OptionSinglePicker(EditStaffDetailActivity.this,list);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.3f);
        picker.setTopLineColor(getResources().getColor(R.color.white));
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getResources().getColor(R.color.c_2d2c2b));
        picker.setTextColor(getResources().getColor(R.color.c_2d2c2b));
        picker.setSelectedIndex(index);
        picker.setDividerColor(getResources().getColor(R.color.c_f5cf66));
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOffset(2);
        // The type code chooses which field and row receive the pick. It must use the same
        // numbering as the title switch below and the calls in setClick. A code outside 0 to 9
        // shows the picker but stores nothing.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WorkStatus>() {
            @Override
            public void onItemPicked(int index, WorkStatus o) {
                switch (type){
                    case 0:
                        workStatus=o;
                        tvWorkStauts.setText(o.getName());
                        break;

                    case 1:
                        workType=o;
                        tvWorkType.setText(o.getName());
                        break;
                    case 2:
                        probationPeriod=o;
                        tvSyq.setText(o.getName());
                        break;
                    case 3:
                        householdType=o;
                        tvHouseHoldType.setText(o.getName());
                        break;
                    case 4:
                        politicalLandscape=o;
                        tvPoliceScape.setText(o.getName());
                        break;
                    case 5:
                        eduction=o;
                        tvEduciton.setText(o.getName());
                        break;
                    case 6:
                        contractType=o;
                        tvContractType.setText(o.getName());
                        break;
                    case 7:
                        emergencyContactRelationship=o;
                        tvRelationShip.setText(o.getName());
                        break;
                    case 8:
                        sex=o;
                        tvSex.setText(o.getName());
                        break;
                    case 9:
                        national=o;
                        tvNational.setText(o.getName());
                        break;
                        default:break;
                }
            }
        });
        // The title is set after show() is called, and the switch uses the same type numbering as
        // the pick listener above.
        picker.show();
        switch (type){
            case 0:
                picker.setTitleName("工作状态");
                break;
            case 1:
                picker.setTitleName("工作类型");
                break;
            case 2:
                picker.setTitleName("试用期");
                break;
            case 3:
                picker.setTitleName("户籍类型");
                break;
            case 4:
                picker.setTitleName("政治面貌");
                break;
            case 5:
                picker.setTitleName("学历");
                break;
            case 6:
                picker.setTitleName("合同类型");
                break;
            case 7:
                picker.setTitleName("关系");
                break;
            case 8:
                picker.setTitleName("性别");
                break;
            case 9:
                picker.setTitleName("民族");
                break;
            default:break;
        }
    }
    /**
     * Treats num as a direct position in list, so the stored code must equal the option's index.
     * For example, num 0 returns the first option's name. Negative or too-large values throw from
     * ArrayList.get.
     */
    private String getDetail(ArrayList<WorkStatus> list,int num){
        return list.get(num).getName();
    }

    /**
     * Builds the marriage popup anchored at the bottom of llComment and dims the window to 0.6
     * while it is shown. Each of its buttons dismisses it, and the dismiss listener restores full
     * opacity.
     */
    private void initPop() {
        View view = View.inflate(this, R.layout.merry_layout, null);
        // Despite the view ids, ll_man sets the row to 已婚 and ll_woman sets it to 未婚.
        view.findViewById(R.id.ll_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvMerry.setText("已婚");
               popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvMerry.setText("未婚");
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        //设置弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        //设置弹出窗体显示时的动画，从底部向上弹出
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(llComment, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.6f);
        //popupWindow在弹窗的时候背景半透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                //恢复背景透明度
                bgAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. A value of 0.6 dims it behind the popup, and
     * 1 restores it.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Receives the selection from SelectDepartPersonActivity. It is delivered on the main thread,
     * so it can set tvDepart directly. It replaces the list reference instead of merging, and
     * rebuilds the label in the same spaced format as initVisble.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDePartPersonEvent(SelectDepartPersonEvent selectDepartPersonEvent) {
        selectPartmentBeans=selectDepartPersonEvent.getSelectPartBeans();
        String departName="";
        for (int i=0;i<selectPartmentBeans.size();i++){
            departName=departName+"  "+selectPartmentBeans.get(i).getName()+" ";
        }
        tvDepart.setText(departName);



    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
