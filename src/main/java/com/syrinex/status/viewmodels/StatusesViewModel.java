/*
 * The status list's view model; StatusesViewModelHolder only keeps one, so it has no members.
 */
package com.syrinex.status.viewmodels;

public class StatusesViewModel {
}
