// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.base;

/**
 * The view model of one list item; viewModel is the list's owner.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
