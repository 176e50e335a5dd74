package com.lorvono.permission.bean;

import com.lorvono.permission.Integrate.Permission;

/** One permission of the fix list: whether it is allowed and how often the user was sent to fix it. */
public class ASBase {
    public Permission permission;
    public boolean isAllow;
    public int executeNumber;
}
