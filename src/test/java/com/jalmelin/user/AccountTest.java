package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.user.ui.activity.MainActivity;

import org.junit.Test;

/** Jobs A1 to A7: start, login, register, reset, logout. */
public class AccountTest extends AppTest {

    @Test
    public void launchWithoutLoginOpensLogin() {
        MainActivity main = launchMain();
        assertTrue(main.isFinishing());
        LoginActivity login = next(main);
        assertEquals("MODULE_HUOYUAN", login.getIntent().getStringExtra("MODULE_YMM"));
        System.out.println(screenText(login));
    }
}
