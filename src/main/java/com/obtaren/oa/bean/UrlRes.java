/*
 * Holds two independent strings, serviceAgreement and privacyPolicy, each with a plain getter and
 * setter. Both stay null until their setters are called.
 */
package com.obtaren.oa.bean;

public class UrlRes {
    private String serviceAgreement;

    private String privacyPolicy;

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }
}
