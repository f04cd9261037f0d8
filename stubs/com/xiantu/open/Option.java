package com.xiantu.open;

/**
 * Stand-in for the channel SDK's settings, made by its builder.
 */
public class Option {
    private String gameId;
    private String gameName;
    private String accessKey;
    private String promoteId;
    private String promoteAccount;
    private String ipAddress;
    private boolean debug;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final Option option = new Option();

        public Builder setGameId(String gameId) {
            option.gameId = gameId;
            return this;
        }

        public Builder setGameName(String gameName) {
            option.gameName = gameName;
            return this;
        }

        public Builder setAccessKey(String accessKey) {
            option.accessKey = accessKey;
            return this;
        }

        public Builder setPromoteId(String promoteId) {
            option.promoteId = promoteId;
            return this;
        }

        public Builder setPromoteAccount(String promoteAccount) {
            option.promoteAccount = promoteAccount;
            return this;
        }

        public Builder setIpAddress(String ipAddress) {
            option.ipAddress = ipAddress;
            return this;
        }

        public Builder setDebug(boolean debug) {
            option.debug = debug;
            return this;
        }

        public Option build() {
            return option;
        }
    }
}
