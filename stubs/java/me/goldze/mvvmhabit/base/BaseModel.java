// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.base;

/**
 * The model (data layer) of a BaseViewModel.
 */
public class BaseModel {
}
