/* The registration step where the user gives a name (sign-in: a plain stand-in screen). */
package com.syrinex.registration;

import app.activity.BaseActivity2;

public class RegisterName extends BaseActivity2 {
}
