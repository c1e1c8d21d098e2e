package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.consent.ConsentState;
import app.json.JsonMap;
import app.json.JsonMapFactory;
import app.logging.ClassLogger;
import app.logging.DefaultLogController;
import app.logging.Logger;
import loghub.LoggerHubDefaultInternal;
import app.context.TimeUtils;

/**
 * Consent state of a payload.
 */
public final class PayloadConsent
		implements PayloadStatusProvider
{
	/**
	 * The logger.
	 */
	@NonNull
	private static final Logger logger = ((DefaultLogController) LoggerHubDefaultInternal.getInstance()).buildClassLogger("Tracker", "PayloadConsent");

	// Values

	private final boolean applied;

	@NonNull
	private final ConsentState state;

	private final long stateTimeMillis;

	/**
	 * Private constructor.
	 *
	 * @param applied         The applied.
	 * @param state           The state.
	 * @param stateTimeMillis The state time millis.
	 */
	private PayloadConsent(final boolean applied,
						   @NonNull final ConsentState state,
						   final long stateTimeMillis)
	{
		super();

		this.applied = applied;
		this.state = state;
		this.stateTimeMillis = stateTimeMillis;
	}

	/**
	 * Build.
	 *
	 * @param enabled         False to build nothing.
	 * @param applied         The applied.
	 * @param state           The state.
	 * @param stateTimeMillis The state time millis.
	 * @return The built object or null.
	 */
	@Nullable
	public static PayloadStatusProvider build(final boolean enabled,
											  final boolean applied,
											  @NonNull final ConsentState state,
											  final long stateTimeMillis)
	{
		// Disabled yields null, which update treats as no new information and keeps the existing
		// status.
		if(!enabled)
		{
			return null;
		}

		// Pass in values
		return new PayloadConsent(applied, state, stateTimeMillis);
	}

	/**
	 * Build with json.
	 *
	 * @param json The json.
	 * @return The built object or null.
	 */
	@Nullable
	public static PayloadStatusProvider buildWithJson(@Nullable final JsonMap json)
	{
		if(json == null)
		{
			return null;
		}

		// Retrieve the values from the JsonMap
		final boolean applied = json.getBoolean("applies", Boolean.FALSE);
		// Missing "applies" and "state_time" fall back to false and 0.
		final ConsentState state = ConsentState.fromKey(json.getString("state", ""));
		final long stateTimeMillis = json.getLong("state_time", 0L);

		// Pass in values
		return new PayloadConsent(applied, state, stateTimeMillis);
	}

	/**
	 * Update.
	 *
	 * @param existing The existing status.
	 * @param updated  The new status.
	 * @return The status to keep.
	 */
	@Nullable
	public static PayloadStatusProvider update(@Nullable final PayloadStatusProvider existing,
											   @Nullable final PayloadStatusProvider updated)
	{
		// A null update never replaces anything; a known status always replaces an unknown one.
		if(updated == null)
		{
			return existing;
		}
		else if(existing == null)
		{
			((ClassLogger)logger).trace("Consent updated unknown to known");
			return updated;
		}

		// Both statuses are cast to PayloadConsent, so another PayloadStatusProvider type here
		// throws ClassCastException.
		final PayloadConsent newStatus = (PayloadConsent)updated;

		// An answered status always wins over an unanswered one.
		if(newStatus.isAnswered() && !((PayloadConsent)existing).isAnswered())
		{
			((ClassLogger)logger).trace("Consent updated not answered to answered");
			return updated;
		}

		final PayloadConsent existingStatus = (PayloadConsent)existing;

		// An unanswered status that applied may give way to one that doesn't apply; every other
		// case keeps the existing status.
		if(existingStatus.isApplicable() && !newStatus.isApplicable() && !existingStatus.isAnswered())
		{
			((ClassLogger)logger).trace("Consent updated not applies to not applies");
			return updated;
		}

		return existing;
	}

	/**
	 * Build for payload.
	 *
	 * @return The built object.
	 */
	@Override
	@NonNull
	public JsonMap buildForPayload()
	{
		// Add the values to the JsonMap
		final JsonMap json = JsonMapFactory.build();
		json.setBoolean("required", applied);

		// Time is sent only for a granted state and in seconds, e.g. 1500000 ms becomes 1500.
		if(state == ConsentState.GRANTED)
		{
			json.setLong("time", TimeUtils.millisToSeconds(stateTimeMillis));
		}
		return json;
	}

	/**
	 * Checks the value for allowed.
	 *
	 * @return True if allowed.
	 */
	@Override
	public boolean isAllowed()
	{
		// Not answered counts as allowed, as does any state when consent doesn't apply; only an
		// applicable, answered, non-granted state blocks.
		return state == ConsentState.GRANTED
				|| state == ConsentState.NOT_ANSWERED
				|| !applied;
	}

	/**
	 * Checks the value for answered.
	 *
	 * @return True if answered.
	 */
	@Override
	public boolean isAnswered()
	{
		return state != ConsentState.NOT_ANSWERED;
	}

	/**
	 * Checks the value for applicable.
	 *
	 * @return True if applicable.
	 */
	@Override
	public boolean isApplicable()
	{
		return applied;
	}

	/**
	 * The json.
	 *
	 * @return The json.
	 */
	@NonNull
	@Override
	public JsonMap toJson()
	{
		// Add the values to the JsonMap
		final JsonMap json = JsonMapFactory.build();
		// These keys must match the ones read in buildWithJson, or a stored consent reloads with
		// defaults.
		json.setBoolean("applies", applied);
		json.setString("state", state.key);
		json.setLong("state_time", stateTimeMillis);
		return json;
	}
}
