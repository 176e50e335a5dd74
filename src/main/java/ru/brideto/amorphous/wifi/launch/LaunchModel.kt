package ru.brideto.amorphous.wifi.launch

import nu.vellania.catalyst.base.viewmodel.BaseViewModel

/**
 * 启动页和热启动页的 ViewModel：启动流程的请求由 LaunchHandler 和 CommonRequestModel 发出，这里没有自己的数据
 */
class LaunchModel : BaseViewModel()
