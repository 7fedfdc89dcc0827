/*
 * Groups ten lists of WorkStatus values, one per attribute such as national, sex, eduction,
 * contractType or workStatus, each behind its own getter and setter. All ten lists share one
 * element type, so a single WorkStatus shape serves every attribute. The class is Serializable,
 * which requires the WorkStatus elements to be serializable too whenever an instance is written
 * out.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MapEnum implements Serializable {

    /**
     * Lists start as null, not empty: a getter returns null until its setter runs, so callers must
     * check before iterating.
     */
    private ArrayList<WorkStatus> national;
    private ArrayList<WorkStatus> politicalLandscape;
    private ArrayList<WorkStatus> contractType;
    private ArrayList<WorkStatus> workType;
    private ArrayList<WorkStatus> sex;
    /**
     * The spelling eduction is the property name that bean-based tools see; renaming the field or
     * its accessors changes that property.
     */
    private ArrayList<WorkStatus> eduction;
    private ArrayList<WorkStatus> emergencyContactRelationship;
    private ArrayList<WorkStatus> probationPeriod;
    private ArrayList<WorkStatus> householdType;
    private ArrayList<WorkStatus> workStatus;

    public ArrayList<WorkStatus> getNational() {
        return national;
    }

    public void setNational(ArrayList<WorkStatus> national) {
        this.national = national;
    }

    public ArrayList<WorkStatus> getPoliticalLandscape() {
        return politicalLandscape;
    }

    public void setPoliticalLandscape(ArrayList<WorkStatus> politicalLandscape) {
        this.politicalLandscape = politicalLandscape;
    }

    public ArrayList<WorkStatus> getContractType() {
        return contractType;
    }

    public void setContractType(ArrayList<WorkStatus> contractType) {
        this.contractType = contractType;
    }

    public ArrayList<WorkStatus> getWorkType() {
        return workType;
    }

    public void setWorkType(ArrayList<WorkStatus> workType) {
        this.workType = workType;
    }

    public ArrayList<WorkStatus> getSex() {
        return sex;
    }

    public void setSex(ArrayList<WorkStatus> sex) {
        this.sex = sex;
    }

    public ArrayList<WorkStatus> getEduction() {
        return eduction;
    }

    public void setEduction(ArrayList<WorkStatus> eduction) {
        this.eduction = eduction;
    }

    public ArrayList<WorkStatus> getEmergencyContactRelationship() {
        return emergencyContactRelationship;
    }

    public void setEmergencyContactRelationship(ArrayList<WorkStatus> emergencyContactRelationship) {
        this.emergencyContactRelationship = emergencyContactRelationship;
    }

    public ArrayList<WorkStatus> getProbationPeriod() {
        return probationPeriod;
    }

    public void setProbationPeriod(ArrayList<WorkStatus> probationPeriod) {
        this.probationPeriod = probationPeriod;
    }

    public ArrayList<WorkStatus> getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(ArrayList<WorkStatus> householdType) {
        this.householdType = householdType;
    }

    public ArrayList<WorkStatus> getWorkStatus() {
        return workStatus;
    }

    /**
     * Like the other setters, this stores the caller's list reference rather than a copy, so
     * changes to that list show through the getter.
     */
    public void setWorkStatus(ArrayList<WorkStatus> workStatus) {
        this.workStatus = workStatus;
    }


}
