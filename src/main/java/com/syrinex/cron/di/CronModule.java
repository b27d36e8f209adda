/*
 * A module of the app graph. It holds no state: LazyComponentProvider makes one and hands it to
 * the SingletonHolder, whose providers make the values.
 */
package com.syrinex.cron.di;

public final class CronModule {
}
