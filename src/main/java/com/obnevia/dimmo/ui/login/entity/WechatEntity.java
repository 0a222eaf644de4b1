/*
 * Serializable holder for four public profile strings (uid, name, icon, gender), all set by the
 * constructor, which lets it travel as an Intent extra.
 */
package com.obnevia.dimmo.ui.login.entity;

import java.io.Serializable;

public class WechatEntity implements Serializable {
    public String uid;
    public String name;
    public String icon;
    public String gender;

    public WechatEntity(String uid, String name, String icon, String gender){
        this.uid = uid;
        this.name = name;
        this.icon = icon;
        this.gender = gender;
    }
}
