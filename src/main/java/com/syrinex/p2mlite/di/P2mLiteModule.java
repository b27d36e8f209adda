/*
 * A module of the app graph. It holds no state: LazyComponentProvider makes one and hands it to
 * the SingletonHolder, whose providers make the values.
 */
package com.syrinex.p2mlite.di;

public final class P2mLiteModule {
}
