/*
 * Serializable read-only employee profile of forty-six string fields, each with a getter that
 * returns the field as is and no setter. Because every field is a String, the object serializes as
 * a whole with no custom handling. Unassigned fields read null.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 员工在酒店中的档案(职位, 工号, 入职, 证件, 合同, 紧急联系人等), 全部是文字. 随 DepartMemberRes 经 Intent 传递.
 */
public class HotelRes implements Serializable {
    private String accno;

    /**
     * age is text, so a value like "30" must be parsed before arithmetic; HotelUserRes has no age
     * field, so it is not sent back in an update.
     */
    private String age;

    private String bankName;

    private String birthday;

    private String contractCompany;

    /**
     * Contract and other dates are plain strings; nothing here checks their format or that
     * contractEnd falls after contractStart.
     */
    private String contractEnd;

    private String contractStart;

    private String contractType;

    /**
     * URL fields are kept as strings; nothing here loads or validates them.
     */
    private String degreeUrl;

    private String eduction;

    private String eductionUrl;

    private String email;

    /**
     * The three emergency contact fields are independent; any of them can be null while the others
     * are set.
     */
    private String emergencyContactName;

    private String emergencyContactPhone;

    private String emergencyContactRelationship;

    private String entryTime;

    private String foreiginPosition;

    private String graduateSchool;

    private String graduateTime;

    private String hotelId;

    private String householdType;

    /**
     * id and userId are separate fields; neither is derived from the other.
     */
    private String id;

    private String idcadFaceUrl;

    /**
     * Text, not a number, so its digits and any letters stay exactly as received.
     */
    private String idcard;

    private String idcardAdress;

    private String idcardName;

    private String idcardNationalUrl;

    private String idcardValidity;

    /**
     * isHidden and isMarried are strings, not booleans, so callers compare text rather than test a
     * flag.
     */
    private String isHidden;

    private String isMarried;

    private String leavingCertificateUrl;

    private String name;

    private String national;

    /**
     * HotelUserRes has no phone field, so a phone read here has no matching setter in the update
     * body.
     */
    private String phone;

    private String politicalLandscape;

    private String position;

    private String positiveTime;

    private String probationPeriod;

    private String remark;

    private String sex;

    private String userId;

    private String userImageUrl;

    /**
     * Kept as text, so leading zeros such as "007" survive unchanged.
     */
    private String workNumber;

    private String workPlace;

    private String workStatus;

    private String workType;

    public String getAccno() {
        return accno;
    }

    public String getAge() {
        return age;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getContractCompany() {
        return contractCompany;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public String getContractStart() {
        return contractStart;
    }

    public String getContractType() {
        return contractType;
    }

    public String getDegreeUrl() {
        return degreeUrl;
    }

    public String getEduction() {
        return eduction;
    }

    public String getEductionUrl() {
        return eductionUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public String getEmergencyContactRelationship() {
        return emergencyContactRelationship;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getForeiginPosition() {
        return foreiginPosition;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getGraduateTime() {
        return graduateTime;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHouseholdType() {
        return householdType;
    }

    public String getId() {
        return id;
    }

    public String getIdcadFaceUrl() {
        return idcadFaceUrl;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardAdress() {
        return idcardAdress;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public String getIdcardNationalUrl() {
        return idcardNationalUrl;
    }

    public String getIdcardValidity() {
        return idcardValidity;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public String getIsMarried() {
        return isMarried;
    }

    public String getLeavingCertificateUrl() {
        return leavingCertificateUrl;
    }

    public String getName() {
        return name;
    }

    public String getNational() {
        return national;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoliticalLandscape() {
        return politicalLandscape;
    }

    public String getPosition() {
        return position;
    }

    public String getPositiveTime() {
        return positiveTime;
    }

    public String getProbationPeriod() {
        return probationPeriod;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public String getWorkType() {
        return workType;
    }
}
