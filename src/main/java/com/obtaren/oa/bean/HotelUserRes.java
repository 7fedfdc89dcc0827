/*
 * Write-only request holder of forty-five string fields, each with a setter that stores its
 * argument as given and no getter. Its fields match HotelRes by name, except that it has no age or
 * phone and adds deptIdArray, so copying a HotelRes field by field carries over everything but
 * those two. Any setter left uncalled leaves its field null.
 */
package com.obtaren.oa.bean;

/**
 * 修改员工资料的请求体: 与 HotelRes 同名的字段, 加上所在部门 deptIdArray(形如 "[1,2]" 的文字). 请求签名覆盖它的 JSON.
 */
public class HotelUserRes {
    private String accno;

    private String bankName;

    private String birthday;

    private String contractCompany;

    private String contractEnd;

    private String contractStart;

    private String contractType;

    private String degreeUrl;

    /**
     * The one field HotelRes does not have: department ids must be written into this single string
     * by the caller, and nothing here checks brackets, separators or duplicates.
     */
    private String deptIdArray;

    private String eduction;

    private String eductionUrl;

    private String email;

    private String emergencyContactName;

    private String emergencyContactPhone;

    private String emergencyContactRelationship;

    /**
     * entryTime and the other dates are plain strings; no format or ordering, such as contractEnd
     * after contractStart, is checked here.
     */
    private String entryTime;

    private String foreiginPosition;

    private String graduateSchool;

    private String graduateTime;

    private String hotelId;

    private String householdType;

    /**
     * id and userId are separate fields; setting one does not fill the other.
     */
    private String id;

    /**
     * Image and document URL fields are plain strings; nothing here uploads, loads or validates
     * them.
     */
    private String idcadFaceUrl;

    private String idcard;

    private String idcardAdress;

    private String idcardName;

    private String idcardNationalUrl;

    private String idcardValidity;

    /**
     * isHidden and isMarried are strings, not booleans, so the caller supplies their text form.
     */
    private String isHidden;

    private String isMarried;

    private String leavingCertificateUrl;

    /**
     * name and idcardName are distinct fields; neither is filled from the other.
     */
    private String name;

    private String national;

    private String politicalLandscape;

    private String position;

    private String positiveTime;

    private String probationPeriod;

    private String remark;

    private String sex;

    private String userId;

    private String userImageUrl;

    private String workNumber;

    private String workPlace;

    private String workStatus;

    private String workType;

    /**
     * Setters do no trimming or validation; passing null sets a field back to its default of null.
     */
    public void setAccno(String accno) {
        this.accno = accno;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setContractCompany(String contractCompany) {
        this.contractCompany = contractCompany;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setDegreeUrl(String degreeUrl) {
        this.degreeUrl = degreeUrl;
    }

    /**
     * Takes the whole department list as one string, so changing membership means replacing the
     * full text.
     */
    public void setDeptIdArray(String deptIdArray) {
        this.deptIdArray = deptIdArray;
    }

    public void setEduction(String eduction) {
        this.eduction = eduction;
    }

    public void setEductionUrl(String eductionUrl) {
        this.eductionUrl = eductionUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    /**
     * Any formatting, such as spaces or a country prefix, is kept as given.
     */
    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public void setEmergencyContactRelationship(String emergencyContactRelationship) {
        this.emergencyContactRelationship = emergencyContactRelationship;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setForeiginPosition(String foreiginPosition) {
        this.foreiginPosition = foreiginPosition;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setGraduateTime(String graduateTime) {
        this.graduateTime = graduateTime;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHouseholdType(String householdType) {
        this.householdType = householdType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcadFaceUrl(String idcadFaceUrl) {
        this.idcadFaceUrl = idcadFaceUrl;
    }

    /**
     * Text, not a number, so the digits and any letters pass through exactly as given.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardAdress(String idcardAdress) {
        this.idcardAdress = idcardAdress;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public void setIdcardNationalUrl(String idcardNationalUrl) {
        this.idcardNationalUrl = idcardNationalUrl;
    }

    public void setIdcardValidity(String idcardValidity) {
        this.idcardValidity = idcardValidity;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsMarried(String isMarried) {
        this.isMarried = isMarried;
    }

    public void setLeavingCertificateUrl(String leavingCertificateUrl) {
        this.leavingCertificateUrl = leavingCertificateUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setPoliticalLandscape(String politicalLandscape) {
        this.politicalLandscape = politicalLandscape;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositiveTime(String positiveTime) {
        this.positiveTime = positiveTime;
    }

    /**
     * Text, so a period such as "3" carries no unit or range check.
     */
    public void setProbationPeriod(String probationPeriod) {
        this.probationPeriod = probationPeriod;
    }

    /**
     * Free text; nothing here limits its length.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    /**
     * Kept as text, so leading zeros such as "007" are preserved.
     */
    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    /**
     * workStatus and workType are free text; no allowed values are enforced here.
     */
    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
