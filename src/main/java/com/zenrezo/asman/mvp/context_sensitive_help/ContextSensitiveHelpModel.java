/*
 * Builds the help content for one screen from the local help database and looks up a module's
 * display name. Each request is wrapped in an RxJava Observable that runs its work on the io
 * scheduler and delivers results on the Android main thread. getData runs four queries keyed by
 * the feature code and language, and packs each result set into a single-property object whose key
 * is a localized heading. getModuleName converts the code to a ContextHelpModule constant and asks
 * the data provider for its name in the help language stored in the app credentials. Neither
 * method uses facilityId.
 */
package com.zenrezo.asman.mvp.context_sensitive_help;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.context_help.ContextHelpDataProvider;
import com.zenrezo.asman.object.APIResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContextSensitiveHelpModel implements IContextSensitiveHelpInteracter.Model {

    public static final String TAG = ContextSensitiveHelpModel.class.getSimpleName();
    /**
     * Used only to turn the R.string heading ids into text in the requested language, so the keys
     * of the returned objects follow lang.
     */
    Language language = new Language();

    @Override
    public Observable<APIResult<JsonArray>> getData(String facilityId, String lang, String featureName) {
        return Observable.create(new Observable.OnSubscribe<APIResult<JsonArray>>() {
            @Override
            public void call(Subscriber<? super APIResult<JsonArray>> subscriber) {
                subscriber.onStart();
                try{
                    APIResult<JsonArray> result = new APIResult<>();

                    // The provider is a shared singleton, so all four queries below go to the same
                    // local help database.
                    ContextHelpDataProvider contextHelpDataProvider = ContextHelpDataProvider.getInstance();

                    // values are embedded in SQL string literals, so quotes are escaped
                    String topic = escapeSql(featureName);
                    String langCode = escapeSql(lang);

                    // Lists the modules linked to this topic in associated_modules. Each title
                    // comes from table_of_content and each description from the link row. Both
                    // tables must match the language, and GROUP BY module keeps one row per
                    // associated module.
                    JsonArray moduleData = contextHelpDataProvider.getDataFromQuery("select table_of_content.module_name AS title, " +
                            "associated_modules.associated_desc as description , associated_modules.associated_modules as module " +
                            "from table_of_content left join associated_modules on table_of_content.module_code=associated_modules.associated_modules and associated_modules.module_code='"+topic+"' " +
                            "where table_of_content.module_code in (select associated_modules from associated_modules where associated_modules.module_code ='"+topic+"' and associated_modules.lang='"+langCode+"') and table_of_content.lang='"+langCode+"' and associated_modules.lang='"+langCode+"' group by module");


                    // The aliases title and description give every query's rows a common shape.
                    // Here each row is one kind of user of the screen.
                    JsonArray moduleUsers = contextHelpDataProvider.getDataFromQuery("select module_users.users as description,module_users.module_code from module_users where module_code='"+topic+"' and lang='"+langCode+"'");

                    JsonArray purpose = contextHelpDataProvider.getDataFromQuery("select purpose.purpose as description, purpose.module_code from purpose where module_code='"+topic+"' and lang='"+langCode+"'");

                    // Each row is one section of the screen, with its heading as title and its
                    // text as description.
                    JsonArray section = contextHelpDataProvider.getDataFromQuery("select section.section as title,section.section_desc as description from section where module_code='"+topic+"' and lang='"+langCode+"'");

                    JsonArray jsonArray = new JsonArray();

                    // Each value is the JSON text of the rows, not a nested array, so the view
                    // must parse it again. For example, purpose rows become one string such as
                    // [{"description":"...","module_code":"..."}].
                    JsonObject purposeObject = new JsonObject();
                    purposeObject.addProperty(language.getText(R.string.help_purpose, lang), purpose.toString());
                    // The array order is fixed: index 0 is purpose, 1 is sections, 2 is users and
                    // 3 is associated modules. Reordering these blocks changes what the view finds
                    // at each index.
                    jsonArray.add(purposeObject);

                    JsonObject sectionObject = new JsonObject();
                    sectionObject.addProperty(language.getText(R.string.help_section, lang), section.toString());
                    jsonArray.add(sectionObject);

                    JsonObject userObject = new JsonObject();
                    userObject.addProperty(language.getText(R.string.help_uses_this_screen, lang), moduleUsers.toString());
                    jsonArray.add(userObject);

                    JsonObject associatedObject = new JsonObject();
                    associatedObject.addProperty(language.getText(R.string.help_assoc_module, lang), moduleData.toString());
                    jsonArray.add(associatedObject);

                    result.setData(jsonArray);
                    result.setSuccess(true);

                    subscriber.onNext(result);
                }catch (Exception e){
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Doubles each single quote so the value cannot end the SQL literal early; for example ab'c
     * becomes ab''c. A null stays null, and string concatenation then writes the text null into
     * the query.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public Observable<APIResult<String>> getModuleName(String facilityId, String moduleCode) {
        return Observable.create(new Observable.OnSubscribe<APIResult<String>>() {
            @Override
            public void call(Subscriber<? super APIResult<String>> subscriber) {
                subscriber.onStart();
                try{
                    APIResult<String> result = new APIResult<>();

                    // valueOf needs the exact constant name. An unknown code throws
                    // IllegalArgumentException, a null throws NullPointerException, and either one
                    // reaches the catch and is sent to onError.
                    result.setData(getModuleName(AppConstants.ContextHelpModule.valueOf(moduleCode)));
                    result.setSuccess(true);

                    subscriber.onNext(result);
                }catch (Exception e){
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the help language from the credentials on every call, so it ignores any language the
     * caller used elsewhere.
     */
    public String getModuleName(AppConstants.ContextHelpModule moduleCode){
        String moduleName = null;
        String langCode = App.getCredentials().getHelpLangCode();
        ContextHelpDataProvider contextHelpDataProvider = ContextHelpDataProvider.getInstance();
        moduleName = contextHelpDataProvider.getModuleName(moduleCode, langCode);

        return moduleName;
    }

}
