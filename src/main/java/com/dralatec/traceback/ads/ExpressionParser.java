package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the tokens of a rule into a tree of expression nodes. From the loosest binding to the
 * tightest: assignment, or, and, comparison, sum, product, not, and the primaries: literals,
 * variables, class names, lists, function calls, indexing, method calls and parentheses.
 * A function's code is a list of statements: blocks in braces, if/else, for, break, continue
 * and expressions, each of the last three ended by an optional semicolon.
 */
final class ExpressionParser {
    // Words and operators whose text sits in the stripped string tables.
    static String orSymbol, andSymbol, trueWord, falseWord, nullWord, ifWord, elseWord, forWord, breakWord,
            continueWord;
    private final String sourceName;
    private final String expression;
    private List<Token> tokens;
    private int position;

    ExpressionParser(String sourceName, String expression) {
        this.sourceName = sourceName;
        this.expression = expression;
    }

    Condition parseLogical(List<Token> tokens) {
        this.tokens = tokens;
        position = 0;
        Condition result = parseAssignment();
        if (position < tokens.size()) {
            throw error();
        }
        return result;
    }

    Block parseBlock(List<Token> tokens) {
        this.tokens = tokens;
        position = 0;
        List<Rule> statements = new ArrayList<>();
        while (position < tokens.size()) {
            statements.add(parseStatement());
        }
        return new Block(statements);
    }

    private Rule parseStatement() {
        if (isSymbol('{')) {
            position++;
            List<Rule> statements = new ArrayList<>();
            while (!isSymbol('}')) {
                statements.add(parseStatement());
            }
            position++;
            return new Block(statements);
        }
        if (is(ifWord)) {
            position++;
            Condition condition = parseParenthesised();
            Rule then = parseStatement();
            if (!is(elseWord)) {
                return new IfRule(condition, then, null);
            }
            position++;
            return new IfRule(condition, then, parseStatement());
        }
        if (is(forWord)) {
            position++;
            expect('(');
            Condition init = isSymbol(';') ? null : parseAssignment();
            expect(';');
            Condition loop = parseAssignment();
            expect(';');
            Condition step = isSymbol(')') ? null : parseAssignment();
            expect(')');
            return new ForRule(init, loop, step, parseStatement());
        }
        Rule statement;
        if (is(breakWord)) {
            position++;
            statement = new BreakRule();
        } else if (is(continueWord)) {
            position++;
            statement = new ContinueRule();
        } else {
            statement = parseAssignment();
        }
        if (isSymbol(';')) {
            position++;
        }
        return statement;
    }

    private Condition parseAssignment() {
        Condition left = parseOr();
        if (!isSymbol('=')) {
            return left;
        }
        SourceLocation location = next();
        Condition value = parseAssignment();
        if (left instanceof VariableExpression) {
            return new VariableAssignment((VariableExpression) left, value, location);
        }
        if (left instanceof IndexExpression) {
            return new IndexAssignment(((IndexExpression) left).getLeft(), ((IndexExpression) left).getRight(), value, location);
        }
        throw error();
    }

    private Condition parseOr() {
        Condition left = parseAnd();
        while (is(orSymbol)) {
            SourceLocation location = next();
            left = new OrCondition(left, parseAnd(), location);
        }
        return left;
    }

    private Condition parseAnd() {
        Condition left = parseComparison();
        while (is(andSymbol)) {
            SourceLocation location = next();
            left = new AndOperator(left, parseComparison(), location);
        }
        return left;
    }

    private Condition parseComparison() {
        Condition left = parseSum();
        while (position < tokens.size()) {
            String text = tokens.get(position).text;
            char first = text.charAt(0);
            boolean pair = text.length() == 2;
            if (text.length() > 2 || tokens.get(position).type != Token.TokenType.SYMBOL || "<>=!".indexOf(first) < 0
                    || (first == '=' || first == '!') && !pair) {
                return left;
            }
            SourceLocation location = next();
            Condition right = parseSum();
            if (first == '=') {
                left = new EqualOperator(left, right, location);
            } else if (first == '!') {
                left = new NotEqualOperator(left, right, location);
            } else if (first == '<') {
                left = pair ? new LessOrEqualOperator(left, right, location) : new LessThanOperator(left, right, location);
            } else {
                left = pair ? new GreaterOrEqualOperator(left, right, location) : new GreaterThanOperator(left, right, location);
            }
        }
        return left;
    }

    private Condition parseSum() {
        Condition left = parseProduct();
        while (isSymbol('+') || isSymbol('-')) {
            boolean plus = isSymbol('+');
            SourceLocation location = next();
            Condition right = parseProduct();
            left = plus ? new AddOperator(left, right, location) : new SubtractOperator(left, right, location);
        }
        return left;
    }

    private Condition parseProduct() {
        Condition left = parseNot();
        while (isSymbol('*') || isSymbol('/') || isSymbol('%')) {
            char operator = tokens.get(position).text.charAt(0);
            SourceLocation location = next();
            Condition right = parseNot();
            if (operator == '*') {
                left = new MultiplyExpression(left, right, location);
            } else if (operator == '/') {
                left = new DivideOperator(left, right, location);
            } else {
                left = new RemainderExpression(left, right, location);
            }
        }
        return left;
    }

    private Condition parseNot() {
        if (isSymbol('!')) {
            SourceLocation location = next();
            return new NotExpression(parseNot(), location);
        }
        return parseIndex();
    }

    private Condition parseIndex() {
        Condition left = parsePrimary();
        while (isSymbol('[') || isSymbol('.')) {
            if (isSymbol('.')) {
                position++;
                String name = tokens.get(position).text;
                SourceLocation location = next();
                left = new MethodCall(left, name, null, parseArguments(), location);
                continue;
            }
            SourceLocation location = next();
            left = new IndexExpression(left, parseAssignment(), location);
            expect(']');
        }
        return left;
    }

    private Condition parsePrimary() {
        if (position >= tokens.size()) {
            throw error();
        }
        Token token = tokens.get(position);
        if (isSymbol('(')) {
            return parseParenthesised();
        }
        if (isSymbol('[')) {
            SourceLocation location = next();
            return new ListLiteral(parseItems(']'), location);
        }
        SourceLocation location = next();
        // A type means what the Tokenizer branch that makes it yields, not what its name says:
        // CHAR and IDENTIFIER are numbers (a quoted character gives its code as CHAR), TAG is a
        // class name, and NUMBER, KEYWORD and OPERATOR are words.
        switch (token.type) {
            case STRING:
                return new StringLiteral(token.text, location);
            case CHAR:
            case IDENTIFIER:
                return number(token.text, location);
            case SYMBOL:
                throw error();
            case TAG:
                return new ClassReference(token.text, location);
            default:
                if (token.text.equals(trueWord) || token.text.equals(falseWord)) {
                    return new BoolLiteral(token.text.equals(trueWord), location);
                }
                if (token.text.equals(nullWord)) {
                    return new NullLiteral();
                }
                if (isSymbol('(')) {
                    return new FunctionCall(token.text, parseArguments(), location);
                }
                return new VariableExpression(token.text, location);
        }
    }

    private Condition parseParenthesised() {
        expect('(');
        Condition inner = parseAssignment();
        expect(')');
        return inner;
    }

    private List<Condition> parseArguments() {
        expect('(');
        return parseItems(')');
    }

    // Comma-separated expressions up to the closing symbol, which is stepped over.
    private List<Condition> parseItems(char close) {
        List<Condition> items = new ArrayList<>();
        while (!isSymbol(close)) {
            if (!items.isEmpty()) {
                expect(',');
            }
            items.add(parseAssignment());
        }
        next();
        return items;
    }

    private static Condition number(String text, SourceLocation location) {
        if (text.indexOf('.') >= 0) {
            return new DoubleLiteral(Double.valueOf(text), location);
        }
        long value = Long.parseLong(text);
        if (value == (int) value) {
            return new IntLiteral((int) value, location);
        }
        return new LongLiteral(value, location);
    }

    private boolean is(String text) {
        return position < tokens.size() && tokens.get(position).text.equals(text);
    }

    private boolean isSymbol(char symbol) {
        return position < tokens.size() && tokens.get(position).type == Token.TokenType.SYMBOL
                && tokens.get(position).text.equals(String.valueOf(symbol));
    }

    private void expect(char symbol) {
        if (!isSymbol(symbol)) {
            throw error();
        }
        next();
    }

    // Steps over the current token and returns where it stands.
    private SourceLocation next() {
        return SourceLocation.create(sourceName, tokens.get(position++).line);
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException(expression);
    }
}
