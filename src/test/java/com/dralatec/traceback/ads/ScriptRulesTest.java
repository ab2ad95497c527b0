package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;

public class ScriptRulesTest
{
	private static Condition var(String name)
	{
		return new VariableExpression(name, null);
	}

	private static Condition set(String name, Condition value)
	{
		return new VariableAssignment(new VariableExpression(name, null), value, null);
	}

	private static Condition num(int value)
	{
		return new IntLiteral(value, null);
	}

	@Test
	public void loopSkipsOnContinueStopsOnBreakAndRunsEveryStatementOfItsBlockAndNamesKeepTheirCaseAndEqualityComparesText()
	{
		// sum = 0; for (i = 0; i < 10; i = i + 1) { if (i == 2) continue; if (i == 5) break; sum = sum + i; }
		// Greeting = "Hi There".replaceAll("There", "You");
		final Rule code = new Block(Arrays.<Rule>asList(
				set("sum", num(0)),
				new ForRule(set("i", num(0)), new LessThanOperator(var("i"), num(10), null), set("i", new AddOperator(var("i"), num(1), null)),
						new Block(Arrays.<Rule>asList(
								new IfRule(new EqualOperator(var("i"), num(2), null), new ContinueRule(), null),
								new IfRule(new EqualOperator(var("i"), num(5), null), new BreakRule(), null),
								set("sum", new AddOperator(var("sum"), var("i"), null))))),
				set("Greeting", new MethodCall(new StringLiteral("Hi There", null), "replaceAll", null,
						Arrays.<Condition>asList(new StringLiteral("There", null), new StringLiteral("You", null)), null))));
		final VariableScope context = new VariableScope(new HashMap<String, Object>(), null, true);
		code.handle(context, null);
		assertEquals(8, context.get("sum"));
		assertEquals(5, context.get("i"));
		assertEquals("Hi You", context.get("Greeting"));
		// The computed text is another object than the literal: (in)equality compares the text.
		assertEquals(true, new EqualOperator(var("Greeting"), new StringLiteral("Hi You", null), null).resolve(context, null).getValue());
		assertEquals(false, new NotEqualOperator(var("Greeting"), new StringLiteral("Hi You", null), null).resolve(context, null).getValue());
	}

	@Test(timeout = 10000)
	public void aClassBuilderAnswersNullToANameItDoesNotKnow()
	{
		assertEquals(null, new ClassDefinition.Builder().invoke("unknown", Arrays.<Object>asList(), null, null));
	}
}
