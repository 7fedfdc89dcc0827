/*
 * Looks up the views of an EditStaffDetailActivity layout and stores each one in a field of the
 * activity, then clears those fields again on unbind. Construction does all the work at once. Each
 * view is found by its resource id under a root view and cast to the declared type, so every
 * listed id must already be present in the attached layout when the binding is created. The
 * binding keeps one reference to the activity, and unbind drops it first, so a second unbind fails
 * instead of clearing an already cleared activity.
 */
package com.obtaren.oa.work.preson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every view reference
 * it set with a single call to unbind.
 */
public class EditStaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, and unbind checks for that
   * state to detect a repeated call.
   */
  private EditStaffDetailActivity target;

  /**
   * Entry point for an activity that uses the window's decor view as the search root, so the
   * lookups cover the whole window content. getDecorView creates the decor if needed, but the
   * lookups only succeed once the layout holding these ids has been attached to it.
   */
  @UiThread
  public EditStaffDetailActivity_ViewBinding(EditStaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which lets a caller pass a container other than the decor view.
   * Each lookup below uses findRequiredViewAsType, which throws IllegalStateException if the id is
   * absent or the found view is not of the requested class, and uses the third argument to name
   * the field in its message.
   */
  @UiThread
  public EditStaffDetailActivity_ViewBinding(EditStaffDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the activity. If a lookup throws,
    // the constructor aborts with some fields already set and others still unset.
    this.target = target;

    // Header views: a comment container, the back container and the title text.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Six RelativeLayout containers, rlImg1 to rlImg6, followed by six more, rl1 to rl6. The field
    // number, the id number and the position in the list must stay aligned, since nothing else
    // ties slot 3 of one group to slot 3 of another.
    target.rlImg1 = Utils.findRequiredViewAsType(source, R.id.rl_img_1, "field 'rlImg1'", RelativeLayout.class);
    target.rlImg2 = Utils.findRequiredViewAsType(source, R.id.rl_img_2, "field 'rlImg2'", RelativeLayout.class);
    target.rlImg3 = Utils.findRequiredViewAsType(source, R.id.rl_img_3, "field 'rlImg3'", RelativeLayout.class);
    target.rlImg4 = Utils.findRequiredViewAsType(source, R.id.rl_img_4, "field 'rlImg4'", RelativeLayout.class);
    target.rlImg5 = Utils.findRequiredViewAsType(source, R.id.rl_img_5, "field 'rlImg5'", RelativeLayout.class);
    target.rlImg6 = Utils.findRequiredViewAsType(source, R.id.rl_img_6, "field 'rlImg6'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    // Each slot pairs an ImageView with a delete ImageView of the same number, for example img_2
    // with img_delete_2.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.imgDelete1 = Utils.findRequiredViewAsType(source, R.id.img_delete_1, "field 'imgDelete1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.imgDelete2 = Utils.findRequiredViewAsType(source, R.id.img_delete_2, "field 'imgDelete2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.imgDelete3 = Utils.findRequiredViewAsType(source, R.id.img_delete_3, "field 'imgDelete3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.imgDelete4 = Utils.findRequiredViewAsType(source, R.id.img_delete_4, "field 'imgDelete4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img5'", ImageView.class);
    target.imgDelete5 = Utils.findRequiredViewAsType(source, R.id.img_delete_5, "field 'imgDelete5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img6'", ImageView.class);
    target.imgDelete6 = Utils.findRequiredViewAsType(source, R.id.img_delete_6, "field 'imgDelete6'", ImageView.class);
    // From here most entries come in pairs, with a RelativeLayout and a TextView sharing a suffix,
    // such as rlZw with tvZw. EditText fields stand alone.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    // The field name and the id differ here, since tvEmail is looked up as tv_emails, so searching
    // the layout by field name will not find it. Renaming either side requires updating this line.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_emails, "field 'tvEmail'", TextView.class);
    target.rlZw = Utils.findRequiredViewAsType(source, R.id.rl_zw, "field 'rlZw'", RelativeLayout.class);
    // rlSave is declared a LinearLayout and bound to ll_save. The field in the activity must keep
    // a type that a LinearLayout can be assigned to, or this line will not compile.
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'rlSave'", LinearLayout.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.rlGh = Utils.findRequiredViewAsType(source, R.id.rl_gh, "field 'rlGh'", RelativeLayout.class);
    target.tvGh = Utils.findRequiredViewAsType(source, R.id.tv_gh, "field 'tvGh'", TextView.class);
    target.rlBgdd = Utils.findRequiredViewAsType(source, R.id.rl_bgdd, "field 'rlBgdd'", RelativeLayout.class);
    target.tvBgdd = Utils.findRequiredViewAsType(source, R.id.tv_bgdd, "field 'tvBgdd'", TextView.class);
    target.rlBz = Utils.findRequiredViewAsType(source, R.id.rl_bz, "field 'rlBz'", RelativeLayout.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.llGotime = Utils.findRequiredViewAsType(source, R.id.ll_gotime, "field 'llGotime'", LinearLayout.class);
    target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
    target.rlSyq = Utils.findRequiredViewAsType(source, R.id.rl_syq, "field 'rlSyq'", RelativeLayout.class);
    target.tvSyq = Utils.findRequiredViewAsType(source, R.id.tv_syq, "field 'tvSyq'", TextView.class);
    target.rlZzrq = Utils.findRequiredViewAsType(source, R.id.rl_zzrq, "field 'rlZzrq'", RelativeLayout.class);
    target.tvZzrq = Utils.findRequiredViewAsType(source, R.id.tv_zzrq, "field 'tvZzrq'", TextView.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.rlCardValidity = Utils.findRequiredViewAsType(source, R.id.rl_cardValidity, "field 'rlCardValidity'", RelativeLayout.class);
    target.tvCardValidity = Utils.findRequiredViewAsType(source, R.id.tv_cardValidity, "field 'tvCardValidity'", TextView.class);
    target.edtSchool = Utils.findRequiredViewAsType(source, R.id.edt_school, "field 'edtSchool'", EditText.class);
    // Looked up by the id rl_graduate_ime exactly as it is spelled in R. The layout id and this
    // argument must match character for character.
    target.rlGraduateTime = Utils.findRequiredViewAsType(source, R.id.rl_graduate_ime, "field 'rlGraduateTime'", RelativeLayout.class);
    target.tvGraduateTime = Utils.findRequiredViewAsType(source, R.id.tv_graduate_time, "field 'tvGraduateTime'", TextView.class);
    target.edtAccno = Utils.findRequiredViewAsType(source, R.id.edt_accno, "field 'edtAccno'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.rlStartContract = Utils.findRequiredViewAsType(source, R.id.rl_start_contract, "field 'rlStartContract'", RelativeLayout.class);
    target.tvStartContract = Utils.findRequiredViewAsType(source, R.id.tv_start_contract, "field 'tvStartContract'", TextView.class);
    // This pair uses the ids rl_end_contact and tv_end_contact, while the text field is named
    // tvEndContract, so field and id names differ here too.
    target.rlEndContact = Utils.findRequiredViewAsType(source, R.id.rl_end_contact, "field 'rlEndContact'", RelativeLayout.class);
    target.tvEndContract = Utils.findRequiredViewAsType(source, R.id.tv_end_contact, "field 'tvEndContract'", TextView.class);
    target.edtAddName = Utils.findRequiredViewAsType(source, R.id.edt_add_name, "field 'edtAddName'", EditText.class);
    target.edtAddPhone = Utils.findRequiredViewAsType(source, R.id.edt_add_phone, "field 'edtAddPhone'", EditText.class);
    // tvPhoneNumber, like tvAge below, has no RelativeLayout bound alongside it.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rlWorkStatus = Utils.findRequiredViewAsType(source, R.id.rl_workstatus, "field 'rlWorkStatus'", RelativeLayout.class);
    target.tvWorkStauts = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvWorkStauts'", TextView.class);
    target.rlWorkType = Utils.findRequiredViewAsType(source, R.id.rl_work_type, "field 'rlWorkType'", RelativeLayout.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.rlMerry = Utils.findRequiredViewAsType(source, R.id.rl_merry, "field 'rlMerry'", RelativeLayout.class);
    target.tvMerry = Utils.findRequiredViewAsType(source, R.id.tv_merry, "field 'tvMerry'", TextView.class);
    target.rlHouseHoldType = Utils.findRequiredViewAsType(source, R.id.rl_house_hold_type, "field 'rlHouseHoldType'", RelativeLayout.class);
    target.tvHouseHoldType = Utils.findRequiredViewAsType(source, R.id.tv_house_hold_type, "field 'tvHouseHoldType'", TextView.class);
    target.rlPoliceScape = Utils.findRequiredViewAsType(source, R.id.rl_police_scape, "field 'rlPoliceScape'", RelativeLayout.class);
    target.tvPoliceScape = Utils.findRequiredViewAsType(source, R.id.tv_police_scape, "field 'tvPoliceScape'", TextView.class);
    target.rlEduction = Utils.findRequiredViewAsType(source, R.id.rl_eduction, "field 'rlEduction'", RelativeLayout.class);
    target.tvEduciton = Utils.findRequiredViewAsType(source, R.id.tv_educiton, "field 'tvEduciton'", TextView.class);
    target.rlContractType = Utils.findRequiredViewAsType(source, R.id.rl_contract_type, "field 'rlContractType'", RelativeLayout.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.rlContractPeriod = Utils.findRequiredViewAsType(source, R.id.rl_contract_period, "field 'rlContractPeriod'", RelativeLayout.class);
    target.tvContractPeriod = Utils.findRequiredViewAsType(source, R.id.tv_contract_period, "field 'tvContractPeriod'", TextView.class);
    target.rlRelationShip = Utils.findRequiredViewAsType(source, R.id.rl_relation_ship, "field 'rlRelationShip'", RelativeLayout.class);
    target.tvRelationShip = Utils.findRequiredViewAsType(source, R.id.tv_relation_ship, "field 'tvRelationShip'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rlNational = Utils.findRequiredViewAsType(source, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rlDepart = Utils.findRequiredViewAsType(source, R.id.rl_depart, "field 'rlDepart'", RelativeLayout.class);
    // This is the last lookup. When it returns, every field listed above is non-null, because
    // findRequiredViewAsType either returns a view or throws.
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the instance field can be cleared before the view fields are.
    EditStaffDetailActivity target = this.target;
    // Guards against repeat calls. After the first unbind, target is null, so calling again throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer keeps the activity reachable once unbind returns.
    this.target = null;

    // Nulls every field set in the constructor, in the same order. Any field added to the
    // constructor needs a matching line here, or the activity keeps holding that view after
    // unbind.
    target.llComment = null;
    target.llBack = null;
    target.tvTitle = null;
    target.rlImg1 = null;
    target.rlImg2 = null;
    target.rlImg3 = null;
    target.rlImg4 = null;
    target.rlImg5 = null;
    target.rlImg6 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl5 = null;
    target.rl6 = null;
    target.img1 = null;
    target.imgDelete1 = null;
    target.img2 = null;
    target.imgDelete2 = null;
    target.img3 = null;
    target.imgDelete3 = null;
    target.img4 = null;
    target.imgDelete4 = null;
    target.img5 = null;
    target.imgDelete5 = null;
    target.img6 = null;
    target.imgDelete6 = null;
    target.edtName = null;
    target.rlEmail = null;
    target.tvEmail = null;
    target.rlZw = null;
    target.rlSave = null;
    target.tvZw = null;
    target.rlGh = null;
    target.tvGh = null;
    target.rlBgdd = null;
    target.tvBgdd = null;
    target.rlBz = null;
    target.tvBz = null;
    target.llGotime = null;
    target.tvGoTime = null;
    target.rlSyq = null;
    target.tvSyq = null;
    target.rlZzrq = null;
    target.tvZzrq = null;
    target.edtRealName = null;
    target.edtIdCard = null;
    target.rlBirthday = null;
    target.tvBirthday = null;
    target.edtAddress = null;
    target.rlCardValidity = null;
    target.tvCardValidity = null;
    target.edtSchool = null;
    target.rlGraduateTime = null;
    target.tvGraduateTime = null;
    target.edtAccno = null;
    target.edtBankName = null;
    target.edtCompanyName = null;
    target.rlStartContract = null;
    target.tvStartContract = null;
    target.rlEndContact = null;
    target.tvEndContract = null;
    target.edtAddName = null;
    target.edtAddPhone = null;
    target.tvPhoneNumber = null;
    target.rlWorkStatus = null;
    target.tvWorkStauts = null;
    target.rlWorkType = null;
    target.tvWorkType = null;
    target.rlMerry = null;
    target.tvMerry = null;
    target.rlHouseHoldType = null;
    target.tvHouseHoldType = null;
    target.rlPoliceScape = null;
    target.tvPoliceScape = null;
    target.rlEduction = null;
    target.tvEduciton = null;
    target.rlContractType = null;
    target.tvContractType = null;
    target.rlContractPeriod = null;
    target.tvContractPeriod = null;
    target.rlRelationShip = null;
    target.tvRelationShip = null;
    target.rlSex = null;
    target.tvSex = null;
    target.rlNational = null;
    target.tvNational = null;
    target.tvAge = null;
    target.rlDepart = null;
    target.tvDepart = null;
  }
}
