/*
 * Packs many unrelated one-argument operations into one Function1, selected by operationId and all
 * driven by the single string argument. The database cases wrap the SQLiteConnection input in f97,
 * prepare SQL with c0, bind the argument to parameter 1 with x, step with b0, read columns and
 * close the statement in finally. Case 10 queries a WorkDatabase, and case 11 joins a text line
 * with the argument. Cases 12–17 and 19–23 set semantics on a SemanticsPropertyReceiver through
 * xi7. The input must have the type its case casts to, or a ClassCastException is thrown and then
 * rethrown.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkDatabaseOperation implements Function1 {
	public final int operationId;
	public final String argument;

	/**
	 * The constructor takes the argument first and the operationId second, so callers must not
	 * swap them.
	 */
	public WorkDatabaseOperation(String argument, int operationId) {
		this.operationId = operationId;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object input) {
		// One try block covers every case, so any throwable, checked or not, reaches rethrow and
		// leaves unchanged.
		try {
			String argument = this.argument;
			switch (this.operationId) {
				// Returns the playback references of every channel whose stream has the playlist
				// URL given in argument, ordered by channel_id. The list is empty when no row
				// matches.
				case 0: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("\n        SELECT channel_playback_references.*\n        FROM channel_playback_references\n        INNER JOIN streams\n        ON streams.id = channel_playback_references.channel_id\n        WHERE streams.playlist_url = ?\n        ORDER BY channel_playback_references.channel_id\n        ");
					ArrayList list;
					try {
						statement.x(1, argument);
						// Column positions are resolved by name once, before the loop, through
						// lk5.i, so each row is read by index.
						int channelIdIndex = lk5.i(statement, "channel_id");
						int accountIdIndex = lk5.i(statement, "account_id");
						int providerIdIndex = lk5.i(statement, "provider_id");
						int itemIdIndex = lk5.i(statement, "item_id");
						int mediaSourceIdIndex = lk5.i(statement, "media_source_id");
						int sourceTypeIndex = lk5.i(statement, "source_type");
						list = new ArrayList<>();

						// Each b0 call moves to the next row, and the loop ends when it returns
						// false after the last row.
						while (statement.b0()) {
							// channel_id is read as a long and narrowed to int, so only values
							// within int range keep their value.
							int channelId = (int) statement.getLong(channelIdIndex);
							String accountId = statement.O(accountIdIndex);
							String providerId = statement.O(providerIdIndex);
							String itemId = statement.O(itemIdIndex);
							// media_source_id is checked with isNull first, so a SQL NULL becomes
							// a Java null rather than going through O.
							String mediaSourceId = statement.isNull(mediaSourceIdIndex) ? null : statement.O(mediaSourceIdIndex);
							String sourceType = statement.O(sourceTypeIndex);
							list.add(new ChannelRecord(channelId, accountId, providerId, itemId, mediaSourceId, sourceType));
						}
					} finally {
						// The statement is closed on both normal and exceptional exit, and the
						// list is returned only after a normal close.
						statement.close();
					}

					return list;
				}
				// Deletes every stream row with the given playlist URL, and a single b0 call
				// executes the DELETE.
				case 1: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("DELETE FROM streams WHERE playlist_url = ?");

					try {
						statement.x(1, argument);
						statement.b0();
					} finally {
						statement.close();
					}

					return Unit.INSTANCE;
				}
				// Lists every account of the provider id in argument, ordered by id, and maps each
				// row to a PlaylistRequest with the fourteen columns in table order.
				case 2: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT * FROM provider_accounts WHERE provider_id = ? ORDER BY id");
					ArrayList list;
					try {
						statement.x(1, argument);
						int idIndex = lk5.i(statement, "id");
						int providerIdIndex = lk5.i(statement, "provider_id");
						int providerKindIndex = lk5.i(statement, "provider_kind");
						int baseUrlIndex = lk5.i(statement, "base_url");
						int serverIdIndex = lk5.i(statement, "server_id");
						int serverNameIndex = lk5.i(statement, "server_name");
						int serverVersionIndex = lk5.i(statement, "server_version");
						int userIdIndex = lk5.i(statement, "user_id");
						int usernameIndex = lk5.i(statement, "username");
						int playlistUrlIndex = lk5.i(statement, "playlist_url");
						int requiresReauthenticationIndex = lk5.i(statement, "requires_reauthentication");
						int ownerPackageNameIndex = lk5.i(statement, "owner_package_name");
						int ownerServiceNameIndex = lk5.i(statement, "owner_service_name");
						int ownerCertificateIndex = lk5.i(statement, "owner_certificate_sha256");
						list = new ArrayList<>();

						while (statement.b0()) {
							String id = statement.O(idIndex);
							String providerId = statement.O(providerIdIndex);
							String providerKind = statement.O(providerKindIndex);
							String baseUrl = statement.O(baseUrlIndex);
							String serverId = statement.O(serverIdIndex);
							String serverName = statement.O(serverNameIndex);
							String serverVersion = statement.O(serverVersionIndex);
							String userId = statement.O(userIdIndex);
							String username = statement.O(usernameIndex);
							String playlistUrl = statement.O(playlistUrlIndex);
							// The flag is stored as an integer and is narrowed to int, so any
							// nonzero result such as 1 maps to true and 0 maps to false.
							boolean requiresReauthentication = (int) statement.getLong(requiresReauthenticationIndex) != 0;
							// The three owner_* columns may be NULL and then give null fields,
							// while the other string columns are read directly.
							String ownerPackageName = statement.isNull(ownerPackageNameIndex) ? null : statement.O(ownerPackageNameIndex);
							String ownerServiceName = statement.isNull(ownerServiceNameIndex) ? null : statement.O(ownerServiceNameIndex);
							String ownerCertificate = statement.isNull(ownerCertificateIndex) ? null : statement.O(ownerCertificateIndex);
							list.add(new PlaylistRequest(id, providerId, providerKind, baseUrl, serverId, serverName, serverVersion, userId, username, playlistUrl, requiresReauthentication, ownerPackageName, ownerServiceName, ownerCertificate));
						}
					} finally {
						statement.close();
					}

					return list;
				}
				// Removes all stored credentials of the account id in argument.
				case 3: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("DELETE FROM provider_credentials WHERE account_id = ?");

					try {
						statement.x(1, argument);
						statement.b0();
					} finally {
						statement.close();
					}

					return Unit.INSTANCE;
				}
				// Looks up one playback session by id and reads only the first row. It returns
				// null when nothing matches.
				case 4: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT * FROM provider_playback_sessions WHERE id = ?");
					Object session = null;
					try {
						statement.x(1, argument);
						int idIndex = lk5.i(statement, "id");
						int accountIdIndex = lk5.i(statement, "account_id");
						int providerIdIndex = lk5.i(statement, "provider_id");
						int itemIdIndex = lk5.i(statement, "item_id");
						int mediaSourceIdIndex = lk5.i(statement, "media_source_id");
						int sourceTypeIndex = lk5.i(statement, "source_type");
						int playSessionIdIndex = lk5.i(statement, "play_session_id");
						int liveStreamIdIndex = lk5.i(statement, "live_stream_id");
						int createdAtIndex = lk5.i(statement, "created_at_epoch_millis");
						if (statement.b0()) {
							String id = statement.O(idIndex);
							String accountId = statement.O(accountIdIndex);
							String providerId = statement.O(providerIdIndex);
							String itemId = statement.O(itemIdIndex);
							String mediaSourceId = statement.isNull(mediaSourceIdIndex) ? null : statement.O(mediaSourceIdIndex);
							String sourceType = statement.O(sourceTypeIndex);
							String playSessionId = statement.isNull(playSessionIdIndex) ? null : statement.O(playSessionIdIndex);
							String liveStreamId = statement.isNull(liveStreamIdIndex) ? null : statement.O(liveStreamIdIndex);
							// The creation time is kept as a full long, with no narrowing.
							long createdAt = statement.getLong(createdAtIndex);
							session = new ProviderPlaybackSession(id, accountId, providerId, itemId, mediaSourceId, sourceType, playSessionId, liveStreamId, createdAt);
						}
					} finally {
						statement.close();
					}

					return session;
				}
				// Finds the credential row with the given handle, or returns null when there is
				// none.
				case 5: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT * FROM provider_credentials WHERE credential_handle = ?");
					Object credential = null;
					try {
						statement.x(1, argument);
						int accountIdIndex = lk5.i(statement, "account_id");
						int credentialHandleIndex = lk5.i(statement, "credential_handle");
						int ciphertextIndex = lk5.i(statement, "ciphertext");
						int nonceIndex = lk5.i(statement, "nonce");
						int keyVersionIndex = lk5.i(statement, "key_version");
						if (statement.b0()) {
							String accountId = statement.O(accountIdIndex);
							String credentialHandle = statement.O(credentialHandleIndex);
							String ciphertext = statement.O(ciphertextIndex);
							String nonce = statement.O(nonceIndex);
							int keyVersion = (int) statement.getLong(keyVersionIndex);
							// ProviderCredential takes keyVersion first, ahead of the strings,
							// which differs from the column order.
							credential = new ProviderCredential(keyVersion, accountId, credentialHandle, ciphertext, nonce);
						}
					} finally {
						statement.close();
					}

					return credential;
				}
				// Deletes every playback session belonging to the account id.
				case 6: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("DELETE FROM provider_playback_sessions WHERE account_id = ?");

					try {
						statement.x(1, argument);
						statement.b0();
					} finally {
						statement.close();
					}

					return Unit.INSTANCE;
				}
				// Deletes the one playback session with the given id.
				case 7: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("DELETE FROM provider_playback_sessions WHERE id = ?");

					try {
						statement.x(1, argument);
						statement.b0();
					} finally {
						statement.close();
					}

					return Unit.INSTANCE;
				}
				// Uses the same mapping as case 2 but for a single account looked up by id, and
				// returns null when absent.
				case 8: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT * FROM provider_accounts WHERE id = ?");
					Object account = null;
					try {
						statement.x(1, argument);
						int idIndex = lk5.i(statement, "id");
						int providerIdIndex = lk5.i(statement, "provider_id");
						int providerKindIndex = lk5.i(statement, "provider_kind");
						int baseUrlIndex = lk5.i(statement, "base_url");
						int serverIdIndex = lk5.i(statement, "server_id");
						int serverNameIndex = lk5.i(statement, "server_name");
						int serverVersionIndex = lk5.i(statement, "server_version");
						int userIdIndex = lk5.i(statement, "user_id");
						int usernameIndex = lk5.i(statement, "username");
						int playlistUrlIndex = lk5.i(statement, "playlist_url");
						int requiresReauthenticationIndex = lk5.i(statement, "requires_reauthentication");
						int ownerPackageNameIndex = lk5.i(statement, "owner_package_name");
						int ownerServiceNameIndex = lk5.i(statement, "owner_service_name");
						int ownerCertificateIndex = lk5.i(statement, "owner_certificate_sha256");
						if (statement.b0()) {
							String id = statement.O(idIndex);
							String providerId = statement.O(providerIdIndex);
							String providerKind = statement.O(providerKindIndex);
							String baseUrl = statement.O(baseUrlIndex);
							String serverId = statement.O(serverIdIndex);
							String serverName = statement.O(serverNameIndex);
							String serverVersion = statement.O(serverVersionIndex);
							String userId = statement.O(userIdIndex);
							String username = statement.O(usernameIndex);
							String playlistUrl = statement.O(playlistUrlIndex);
							boolean requiresReauthentication = (int) statement.getLong(requiresReauthenticationIndex) != 0;
							String ownerPackageName = statement.isNull(ownerPackageNameIndex) ? null : statement.O(ownerPackageNameIndex);
							String ownerServiceName = statement.isNull(ownerServiceNameIndex) ? null : statement.O(ownerServiceNameIndex);
							String ownerCertificate = statement.isNull(ownerCertificateIndex) ? null : statement.O(ownerCertificateIndex);
							account = new PlaylistRequest(id, providerId, providerKind, baseUrl, serverId, serverName, serverVersion, userId, username, playlistUrl, requiresReauthentication, ownerPackageName, ownerServiceName, ownerCertificate);
						}
					} finally {
						statement.close();
					}

					return account;
				}
				// Works like case 5 but filters by account id, and only the first row returned is
				// used if several match.
				case 9: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT * FROM provider_credentials WHERE account_id = ?");
					Object credential = null;
					try {
						statement.x(1, argument);
						int accountIdIndex = lk5.i(statement, "account_id");
						int credentialHandleIndex = lk5.i(statement, "credential_handle");
						int ciphertextIndex = lk5.i(statement, "ciphertext");
						int nonceIndex = lk5.i(statement, "nonce");
						int keyVersionIndex = lk5.i(statement, "key_version");
						if (statement.b0()) {
							String accountId = statement.O(accountIdIndex);
							String credentialHandle = statement.O(credentialHandleIndex);
							String ciphertext = statement.O(ciphertextIndex);
							String nonce = statement.O(nonceIndex);
							int keyVersion = (int) statement.getLong(keyVersionIndex);
							credential = new ProviderCredential(keyVersion, accountId, credentialHandle, ciphertext, nonce);
						}
					} finally {
						statement.close();
					}

					return credential;
				}
				// Fetches the work status records for the name in argument from the WorkSpecDao
				// and converts them with WORK_INFO_MAPPER into a list of WorkInfo.
				case 10: {
					WorkDatabase workDatabase = (WorkDatabase) input;
					workDatabase.getClass();
					Function<List<WorkSpec.WorkInfoPojo>, List<WorkInfo>> mapper = WorkSpec.WORK_INFO_MAPPER;
					WorkSpecDao workSpecDao = workDatabase.workSpecDao();
					workSpecDao.getClass();
					// The getClass check throws NullPointerException for a null name before the
					// DAO is queried.
					argument.getClass();
					List list = mapper.apply(workSpecDao.getWorkStatusPojoForName(argument));
					list.getClass();
					return list;
				}
				// When v58.a0(line) holds, the longer of argument and line is kept, and a tie goes
				// to line. Otherwise argument is prepended. For example, with argument "ab" and
				// line "xyz" the result is "xyz" or "abxyz".
				case 11: {
					String line = (String) input;
					line.getClass();
					String result = argument;
					if (v58.a0(line)) {
						if (line.length() >= argument.length()) {
							result = line;
						}
					} else {
						result = argument.concat(line);
					}

					return result;
				}
				// Cases 12 to 23, except 18, apply xi7 setters to the semantics receiver using the
				// argument.
				case 12: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.q(receiver, argument);
					return Unit.INSTANCE;
				}
				case 13: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.i(receiver, argument);
					return Unit.INSTANCE;
				}
				case 14: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					// xi7.b runs only for a non-null argument, so a null leaves the receiver
					// unchanged.
					if (argument != null) {
						xi7.b(receiver, argument);
					}

					return Unit.INSTANCE;
				}
				case 15: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.b(receiver, argument);
					return Unit.INSTANCE;
				}
				case 16: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					// xi7.n with 3 is applied before xi7.i sets the argument.
					xi7.n(receiver, 3);
					xi7.i(receiver, argument);
					return Unit.INSTANCE;
				}
				case 17: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.i(receiver, argument);
					return Unit.INSTANCE;
				}
				// Deletes the SystemIdInfo rows of the work spec id in argument.
				case 18: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("DELETE FROM SystemIdInfo where work_spec_id=?");

					try {
						statement.x(1, argument);
						statement.b0();
					} finally {
						statement.close();
					}

					return Unit.INSTANCE;
				}
				case 19:
					xi7.b((SemanticsPropertyReceiver) input, argument);
					return Unit.INSTANCE;
				// Cases 20 to 23 do the same thing: xi7.b with the argument, then xi7.k with 0.
				case 20: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.b(receiver, argument);
					xi7.k(receiver, 0);
					return Unit.INSTANCE;
				}
				case 21: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.b(receiver, argument);
					xi7.k(receiver, 0);
					return Unit.INSTANCE;
				}
				case 22: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.b(receiver, argument);
					xi7.k(receiver, 0);
					return Unit.INSTANCE;
				}
				case 23: {
					SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
					receiver.getClass();
					xi7.b(receiver, argument);
					xi7.k(receiver, 0);
					return Unit.INSTANCE;
				}
				// Lists every name attached to a work spec, and index 0 is the only selected
				// column.
				case 24: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT name FROM workname WHERE work_spec_id=?");
					ArrayList names;
					try {
						statement.x(1, argument);
						names = new ArrayList<>();

						while (statement.b0()) {
							names.add(statement.O(0));
						}
					} finally {
						statement.close();
					}

					return names;
				}
				// Deletes the progress rows of the work spec id in argument.
				case 25: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("DELETE from WorkProgress where work_spec_id=?");

					try {
						statement.x(1, argument);
						statement.b0();
					} finally {
						statement.close();
					}

					return Unit.INSTANCE;
				}
				// Returns id and state for every work spec under the name. Each stored int state
				// is converted with up5.m.
				case 26: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
					ArrayList idsAndStates;
					try {
						statement.x(1, argument);
						idsAndStates = new ArrayList<>();

						while (statement.b0()) {
							String workId = statement.O(0);
							WorkInfo.State state = up5.m((int) statement.getLong(1));
							workId.getClass();
							WorkSpec.IdAndState idAndState = new WorkSpec.IdAndState(workId, state);
							idsAndStates.add(idAndState);
						}
					} finally {
						statement.close();
					}

					return idsAndStates;
				}
				// Returns the state of one work spec, or null when the row is missing or its state
				// column is NULL.
				case 27: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT state FROM workspec WHERE id=?");
					Object state = null;
					try {
						statement.x(1, argument);
						if (statement.b0()) {
							Integer stateValue;
							if (statement.isNull(0)) {
								stateValue = null;
							} else {
								stateValue = (int) statement.getLong(0);
							}

							if (stateValue != null) {
								state = up5.m(stateValue);
							}
						}
					} finally {
						statement.close();
					}

					return state;
				}
				// Returns the ids of work specs under the name whose stored state is not 2, 3 or
				// 5.
				case 28: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
					ArrayList ids;
					try {
						statement.x(1, argument);
						ids = new ArrayList<>();

						while (statement.b0()) {
							ids.add(statement.O(0));
						}
					} finally {
						statement.close();
					}

					return ids;
				}
				// Any other operationId sets the work spec's state to 5. stop_reason becomes 1 if
				// the old state was 1 and -256 otherwise, so state 0 gives -256. The method
				// returns the int that fk5.l reads from the connection after the update.
				default: {
					f97 connection = new f97((SQLiteConnection) input);
					connection.getClass();
					h97 statement = connection.c0("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
					int changedRows;
					try {
						statement.x(1, argument);
						statement.b0();
						changedRows = fk5.l(connection);
					} finally {
						statement.close();
					}

					return changedRows;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions from the statements without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as it is, and the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
