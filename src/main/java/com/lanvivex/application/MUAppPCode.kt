/*
 * Holds, in one process-wide singleton, three compile-time string constants named policy key,
 * account ID and PCODE together with a list of video identifier strings. The constants cannot
 * change at runtime. The video list is a mutable array that any code can replace or edit, and
 * every reader sees the change.
 */
package com.lanvivex.application

object MUAppPCode {

    /**
     * Because these are const val, each value is copied into the calling code at compile time, so
     * a changed value reaches a caller only after that caller is recompiled.
     */
    const val POLICY_KEY = "YOUR_POLICY_KEY"
    const val ACCOUNT_ID = "YOUR_ACCOUNT_ID"

    const val PCODE = "YOUR_PCODE"

    /**
     * Declared as var holding an Array<String>: the whole array can be reassigned and single
     * entries overwritten at runtime, with no synchronization between threads. Reading an index
     * past the last entry throws ArrayIndexOutOfBoundsException. Entries are plain strings that
     * this object neither checks nor parses.
     */
    var videoid = arrayOf(
        "FhZGh2aDE6QpxRnuYcu669Pf9q8o2NQy",
        "E5Y211aDE6h5zyfI0OPn3D9xTkxKeerv",
        "hzbTRyaDE6SmPt7AwV-OBnqgg3yR0k7J",
        "Vmbm9waDE6ErMxiB5OBumx6vI09T9sJA",
        "twcmJvaDE6x9uCGBelR92g4xy4CZC82l",
        "duOWxvaDE6jcWJbzzsXzlE22gkkR86fJ",
        "czaWFraDE6QB-5GIVBvmZm6vmL24XdZ3",
        "41ZWlvaDE6swZBf1oO-fHM2TDlQ_f-St",
        "MxamduaDE6FzmlllP307iWVxZfllAvUZ",
        "9iZHZhaDE6d0teOX6iQykIV1lAkU6W1N",
        "VzM2VlaDE6gBa7Y-0VqPNtslO5xKGM6o",
        "5zZGFraDE6eEhnSG5pTF-tkjUnfVDUL2",
        "Fka3U4aDE6paPQEUmFgLSxwmGX2pSUA3",
        "FlNnY4aDE64Hhp-80AUDhN1QjD5VzQ5L",
        "s3dHY4aDE6n_d4ojtmP1FnukHTqOF_XE",
        "BwaXIxaDE6mRy-uq6KEeRAxqdlim_ARd",
        "AyZXMxaDE6qyUFr3dRe3StpmiJsNkDnq",
        "84ODE0aDE6uX1nbp4t_ggXeWbdLgNjyH",
        "U2NGYyaDE6efUzxW1CqQxkVqz77mtoJS",
        "tjYmoxaDE6cefoHWM5FZoM7lvG0K26VF",
        "hqZWIxaDE68txt586z6636G90ZR0171J",
        "VsaGVzZzE65DFHPsn_4SeJ-Q_vnCEARI",
        "Q4OHd5ZzE6-uBGMCDBT3X_JjmslHNpC1",
        "luaG91ZzE6MZ6he4bwd0_4ZcwBW0Idgb",
        "U4d3Z0ZzE6Lf-hmIeWRox4flnlKx9AiC",
        "hidmR0ZzE6KU-aEoLy6iP1GBm9FQux87",
        "NiZHRuZzE62RI4SEkgoHvOJKKn8HfXdz",
        "QwNmVzZzE65EO3WTpMgIi-83XHzNeRhv",
        "FxOHRuZzE6HZuS1p3WCIyTbT8s1rO_8T",
        "o0Y3RuZzE6qqu4rYI-vTAQgS7ozVNGpJ",
        "plczluZzE6nfjI61iycvbJuZRPADaM8U",
        "9vOHRuZzE6-GBeiy0uv4HsLwCyGeqyih",
        "42cTluZzE6IShCagqm0w1HcX4BGNUPfR",
        "cwcTduZzE6rwQ-zUTZh_uS75DHvmT3Qr",
        "45cWxtZzE6nvDGcQyfdvGMT5pyhaKv3-",
        "85MWpmZzE61PAz7tB5sPbSw_eiH8sENu",
        "BhZjRuZzE6z5pw-L-B3Pa_WsUhkHl47p",
        "5xdm9mZzE6eUgWv6zfO8nM9odtHm4EDp",
        "NkNW9lZzE6emAfBWBFk1qpWQrmwQET1g",
        "ozamtlZzE6oiPn2D9tGiRNnov6mXOiv9",
        "w0bW5kZzE6QHA-PJtJUmQFZJeubyeuT0",
        "tqcnhkZzE6daoieKhtM--GFmSzc81k7N",
        "Bxa25kZzE6A3qKzUoIUGBIHtOLzibTfc",
        "A2YWxiZzE638qLiGU8lDalfHKMOFf_ow",
        "1vbmVkZzE6iikVYY9lDAPkspybxqjo0Z",
        "t1c2ljZzE6zETBDGYtqxSYBhqlMXUZ6l",
        "p0eWtiZzE6P8sE7RUf2_hnInJN9BKvs2",
        "JjNGxiZzE6pRt9oqOLIL4lGWXD286i_0",
        "9qMWxiZzE6DV9cVC7lfqsTdP-9jI8U_5",
        "Y3OGtiZzE6DW-5bGn524k5GLCAqm2MPH",
        "JsZ2tiZzE6XIMPSc-3HW2KHfhWhjz_jO",
        "5wdWtiZzE66jyjt4hRFjXbNpU96hbHhf",
        "FtbmZhZzE6oOcpc9WvIAv6GLjBEJm5Zj",
        "M3eTJiZzE6skyVqqBlGeD5xO5c-i84iq",
        "VoYnY5ZzE6Hc9jlR_GBKUakDRJXPmjEX",
        "BxbnJhZzE6CsNj83M2vG6s7FFCSY86Ac",
        "x0eGs4ZzE6iTqhT_6IlhWphf5AL9OGJv",
        "wxaDNiZzE6AymR2xNIaAT5vaVDoujCfb",
        "w5OWg1ZzE6UKMKaWZanauxz_1u33D4Pq",
        "B5Zjc2ZzE6CbvOxsbHOPkhgmtytPD7FX",
        "xkbmlhZzE651ZypqJvl5UaL9qVg83oIT",
        "o1YWc1ZzE6WHxsOjtbJyRusgtjF_jKNy",
        "hkNDJ3ZjE61rsplTMAkgwGhl7gjFQ7yj",
        "hmaW9hZjE6KTF1EZQfmWuzqZkspq2h6x",
        "p4ZnBjZjE60LIvaZeG5PY0CA3vhb8Pta",
        "JtY3BjZjE6XP_PnKKuHvO9HC092NgIFo",
        "hzN2I0aTE6nqDNEj1K3mI5E5diRA9gY9",
        "FqdGEwaTE6pkGm_UZJ7jCPlYXKpYcFkg",
        "Q4MG4zaTE6xwMUo3eaNtVjf-xnjcRYkT",
        "Rydml2aDE6XeUt39w8zdMcnNBhp2kIIh",
        "5hM3h2aDE6AMaIgMQS8R4cn4eIZe1Ns0",
        "d2eGM0aTE6gJPt6PrVM0cKahonr4pfmu",
        "N1NzdhaTE6rm7D3I43LfEarGmytompQS",
        "NncmphaTE6WITGFGsGSRtt0Y5lJEQZz5",
        "txcWY5aTE6i9zzTqgIq-xSiQuXz08ksl",
        "VheG0zaTE6EDzZy6ubFAnefSI2gVlmMz",
        "Y3cDd3aDE6LTmrVT-0_JqJqs5uDlW5Ds",
        "5wODdhaTE6gCu629F3aS0kpHQpeTbSR9",
        "FsbXY0aTE6weOihm2Qcv8RoWn_SNvW15",
        "10cmNhaTE6XZmyqB8TVp5ZkY7zHdRKdL",
        "xwZWk1aTE6eozyeri0HsLYd6ZJeNEQ4i"
    )
}
