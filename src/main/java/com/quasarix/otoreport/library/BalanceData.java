package com.quasarix.otoreport.library;

/**
 * The signed-in user as stored in the local user table. balance is "******" while the user has
 * hidden it.
 */
public class BalanceData {
    public String agentCode = "";
    public String name = "";
    public String balance = "";
    public String commission = "";
    public String level = "";
    public String sessionKey = "";
    public String authCode = "";
    public boolean toggleable = false;

    public String getAgentCode() {
        return agentCode;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getCommission() {
        return commission;
    }

    public String getLevel() {
        return level;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getAuthCode() {
        return authCode;
    }

    public boolean isToggleable() {
        return toggleable;
    }
}
