package we.ketone.titration.vm

import nu.vellania.catalyst.base.viewmodel.BaseViewModel

/** The ViewModel of a page that holds no state of its own. */
class EmptyViewModel : BaseViewModel()
