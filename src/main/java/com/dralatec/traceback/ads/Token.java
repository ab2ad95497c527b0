package com.dralatec.traceback.ads;

/**
 * A token of the script language, with the line it starts on.
 */
final class Token {
    enum TokenType { CHAR, STRING, SYMBOL, TAG, NUMBER, OPERATOR, KEYWORD, IDENTIFIER }

    final TokenType type;
    final String text;
    final int line;

    Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    @Override
    public String toString() {
        return text;
    }
}
