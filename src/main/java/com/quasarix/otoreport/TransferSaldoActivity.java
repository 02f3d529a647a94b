package com.quasarix.otoreport;

import base.BaseActivity;

/** A screen whose own content is not part of this code; it opens and shows its title. */
public class TransferSaldoActivity extends BaseActivity {
}
