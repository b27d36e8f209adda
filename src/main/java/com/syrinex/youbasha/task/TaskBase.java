/*
 * Empty abstract type with no members or behavior of its own.
 */
package com.syrinex.youbasha.task;

public abstract class TaskBase {
}
