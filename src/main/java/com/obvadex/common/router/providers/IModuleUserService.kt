/*
 * Declares a user-module service that ARouter can supply as an IProvider, offering a login check
 * with an optional callback and user info as JSON.
 */
package com.obvadex.common.router.providers

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

import kotlin.Unit

import org.json.JSONObject

/**
 * 用户模块service。
 */
interface IModuleUserService : IProvider {
  /**
   * @param callback Boolean是否登陆 true登陆。
   */
  fun checkLogin(activity: Activity, callback: ((Boolean) -> Unit)?)

  fun getUserInfo(): JSONObject
}
