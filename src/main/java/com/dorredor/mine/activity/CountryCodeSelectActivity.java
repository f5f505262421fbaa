/*
 * Shows a fixed, indexable list of countries with their dialing codes and returns the chosen one
 * to the calling screen. A caller starts it through launch for a result. onCreate fills the shared
 * list, then initView gives that list to an indexable adapter and, once indexing finishes, to a
 * search fragment declared in the layout. Typing non-blank text shows the search fragment over the
 * list; cancel, back or clearing the text hides it again. A pick from either the list or the
 * fragment callback goes through setResult, which returns the Chinese name and the '+'-prefixed
 * code, then closes the screen.
 */
package com.dorredor.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.mine.adapter.CountryListAdapter;
import com.dorredor.mine.fragment.SearchCountryFragment;
import com.dorredor.mine.model.PhoneHomeOwnership;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.veldelor.grab.utils.SystemUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * desc ：手机号归属地选择页面
 */
public class CountryCodeSelectActivity extends BaseActivity implements OnFragmentCallBackListener {
    /**
     * Request code that launch passes to startActivityForResult; a caller compares it in its own
     * result handler to recognise the reply from this screen.
     */
    public static final int REQUSET_CODE_COUNTRY = 1001;
    /**
     * Result-intent key for the chosen country's Chinese name, the third constructor argument used
     * in initData.
     */
    public static final String EXTRA_KEY_COUNTRY_NAME = "countryName";
    /**
     * Result-intent key for the dialing code, stored with a leading '+', so "86" from initData
     * comes back as "+86".
     */
    public static final String EXTRA_KEY_COUNTRY_CODE = "countryCode";
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.cancle_tv)
    TextView mCancleTv;

    private CountryListAdapter mCountryListAdapter;
    /**
     * Found in initView; onClick, onBackPressed and the query listener all call methods on it, so
     * they rely on initView having already run.
     */
    private SearchCountryFragment mSearchFragment;
    /**
     * Filled once by initData. The same list object is handed to the adapter and later to the
     * search fragment, so both work on the same entries.
     */
    private ArrayList<PhoneHomeOwnership> data = new ArrayList<>();

    /**
     * Static entry point. A null activity makes it return without starting anything; otherwise the
     * reply arrives in the caller's onActivityResult under REQUSET_CODE_COUNTRY.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, CountryCodeSelectActivity.class);
        // Started for a result rather than plainly, so the RESULT_OK intent built in setResult
        // reaches the caller.
        activity.startActivityForResult(intent, REQUSET_CODE_COUNTRY);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country_code_layout);
        // Views must be bound before initView touches indexableLayout, the search view and the
        // cancel text; until then those fields are null.
        ButterKnife.bind(this);
        // The list is filled before initView passes it to the adapter's setDatas and, through the
        // index callback, to the search fragment.
        initData();
        initView();
    }

    /**
     * Both the cancel text and the back arrow are routed here; any other id falls through to the
     * base class handler in the default branch.
     */
    @OnClick({R.id.cancle_tv, cn.talrolor.justmi.R.id.titleBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.talrolor.justmi.R.id.titleBack:
                finish();
                break;
            case R.id.cancle_tv:
                // Cancel closes the keyboard, hides the search results and hides the cancel text
                // itself, leaving the alphabetical list visible. The text in the search view is
                // not cleared on this path.
                SystemUtils.hideSoftKeyBoard(this);
                getSupportFragmentManager().beginTransaction()
                        .hide(mSearchFragment)
                        .commit();
                mCancleTv.setVisibility(View.GONE);
                break;
            default:
                super.onClick(v);
        }
        // Runs after the switch, so every click, including the one that finishes on the back
        // arrow, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView() {
        super.initView();
        // Configures the global Pinyin converter with a city-name dictionary. This runs before
        // setDatas, so any conversion made while the list is indexed already sees the dictionary.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(getContext())));
        // Keeps the query field expanded from the start instead of collapsing it to a search icon.
        mSearchView.setIconifiedByDefault(false);
        // Clearing the backgrounds of the query plate and the submit area removes the default
        // drawable drawn behind them.
        mSearchView.findViewById(R.id.search_plate).setBackground(null);
        mSearchView.findViewById(R.id.submit_area).setBackground(null);
        // The fragment comes from the layout, so it exists once setContentView has run. This class
        // only hides and shows it; it never adds or removes it.
        mSearchFragment = (SearchCountryFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        indexableLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        indexableLayout.setCompareMode(0);
        // The adapter is created and stored in the same statement, so mCountryListAdapter is
        // already set when setDatas and the click listener below use it.
        indexableLayout.setAdapter(mCountryListAdapter = new CountryListAdapter(this));
        // Turns on the library's Material-style overlay, tinted with a semi-transparent black
        // colour resource.
        indexableLayout.setOverlayStyle_MaterialDesign(getContextColor(R.color.black_50_alpha));
        // The callback fires once the adapter has finished indexing. It passes the raw data list,
        // not the wrapped dataList, so the search fragment works on plain PhoneHomeOwnership
        // entries.
        mCountryListAdapter.setDatas(data, new IndexableAdapter.IndexCallback<PhoneHomeOwnership>() {
            @Override
            public void onFinished(List<EntityWrapper<PhoneHomeOwnership>> dataList) {
                mSearchFragment.bindDatas(data);
            }
        });
        mCountryListAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PhoneHomeOwnership>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PhoneHomeOwnership entity) {
                // Only clicks whose original position is zero or more are treated as a pick. A
                // negative position is ignored, so that click neither returns a result nor closes
                // the screen.
                if (originalPosition >= 0) {
                    setResult(entity);
                }
            }
        });

        initSearch();
    }


    /**
     * Builds the fixed table as English name, dialing code without '+', Chinese name. The first
     * eight English names begin with '#'; the rest follow in alphabetical order. Codes are not
     * unique: "1" is shared by United States and Canada, "44" by United Kingdom, Guernsey, Isle of
     * Man and Jersey, "7" by Kazakhstan and Russian Federation, and "381" by Kosovo and Serbia. A
     * returned code alone cannot tell these apart, but the Chinese name returned with it can.
     * Four-digit codes such as "1264" are returned whole, as "+1264".
     */
    private void initData() {
        data.add(new PhoneHomeOwnership("#China", "86", "中国"));
        data.add(new PhoneHomeOwnership("#Hong Kong", "852", "中国香港"));
        data.add(new PhoneHomeOwnership("#Macao", "853", "中国澳门"));
        data.add(new PhoneHomeOwnership("#Taiwan", "886", "中国台湾"));
        data.add(new PhoneHomeOwnership("#United States", "1", "美国"));
        data.add(new PhoneHomeOwnership("#Canada", "1", "加拿大"));
        data.add(new PhoneHomeOwnership("#France", "33", "法国"));
        data.add(new PhoneHomeOwnership("#United Kingdom", "44", "英国"));
        data.add(new PhoneHomeOwnership("Afghanistan", "93", "阿富汗"));
        data.add(new PhoneHomeOwnership("Albania", "355", "阿尔巴尼亚"));
        data.add(new PhoneHomeOwnership("Algeria", "213", "阿尔及利亚"));
        data.add(new PhoneHomeOwnership("American Samoa", "684", "美属萨摩亚"));
        data.add(new PhoneHomeOwnership("Andorra", "376", "安道尔"));
        data.add(new PhoneHomeOwnership("Angola", "244", "安哥拉"));
        data.add(new PhoneHomeOwnership("Anguilla", "1264", "安圭拉岛"));
        data.add(new PhoneHomeOwnership("Antigua and Barbuda", "1268", "安提瓜和巴布达"));
        data.add(new PhoneHomeOwnership("Argentina", "54", "阿根廷"));
        data.add(new PhoneHomeOwnership("Armenia", "374", "亚美尼亚"));
        data.add(new PhoneHomeOwnership("Aruba", "297", "阿鲁巴"));
        data.add(new PhoneHomeOwnership("Australia", "61", "澳大利亚"));
        data.add(new PhoneHomeOwnership("Austria", "43", "奥地利"));
        data.add(new PhoneHomeOwnership("Azerbaijan", "994", "阿塞拜疆"));
        data.add(new PhoneHomeOwnership("Bahamas", "1242", "巴哈马群岛"));
        data.add(new PhoneHomeOwnership("Bahrain", "973", "巴林"));
        data.add(new PhoneHomeOwnership("Bangladesh", "880", "孟加拉共和国"));
        data.add(new PhoneHomeOwnership("Barbados", "1246", "巴巴多斯"));
        data.add(new PhoneHomeOwnership("Belarus", "375", "白俄罗斯"));
        data.add(new PhoneHomeOwnership("Belgium", "32", "比利时"));
        data.add(new PhoneHomeOwnership("Belize", "501", "伯利兹"));
        data.add(new PhoneHomeOwnership("Benin", "229", "贝宁"));
        data.add(new PhoneHomeOwnership("Bermuda", "1441", "百慕大群岛"));
        data.add(new PhoneHomeOwnership("Bhutan", "975", "不丹"));
        data.add(new PhoneHomeOwnership("Bolivia", "591", "玻利维亚"));
        data.add(new PhoneHomeOwnership("Bosnia and Herzegovina", "387", "波黑(波斯尼亚和黑塞哥维那)"));
        data.add(new PhoneHomeOwnership("Botswana", "267", "博茨瓦纳"));
        data.add(new PhoneHomeOwnership("Brazil", "55", "巴西"));
        data.add(new PhoneHomeOwnership("Brunei Darussalam", "673", "文莱达鲁萨兰国"));
        data.add(new PhoneHomeOwnership("Bulgaria", "359", "保加利亚"));
        data.add(new PhoneHomeOwnership("Burkina Faso", "226", "布基纳法索"));
        data.add(new PhoneHomeOwnership("Burundi", "257", "布隆迪"));
        data.add(new PhoneHomeOwnership("Cambodia", "855", "柬埔寨"));
        data.add(new PhoneHomeOwnership("Cameroon", "237", "喀麦隆"));
        data.add(new PhoneHomeOwnership("Cape Verde", "238", "佛得角"));
        data.add(new PhoneHomeOwnership("Cayman Islands", "1345", "开曼群岛"));
        data.add(new PhoneHomeOwnership("Central African Republic", "236", "中非共和国"));
        data.add(new PhoneHomeOwnership("Chad", "235", "乍得"));
        data.add(new PhoneHomeOwnership("Chile", "56", "智利"));
        data.add(new PhoneHomeOwnership("Colombia", "57", "哥伦比亚"));
        data.add(new PhoneHomeOwnership("Comoros", "269", "科摩罗"));
        data.add(new PhoneHomeOwnership("Congo", "242", "刚果"));
        data.add(new PhoneHomeOwnership("Congo The Democratic Republic", "243", "刚果民主共和国"));
        data.add(new PhoneHomeOwnership("Cook Islands", "682", "库克群岛"));
        data.add(new PhoneHomeOwnership("Costa Rica", "506", "哥斯达黎加"));
        data.add(new PhoneHomeOwnership("Cote D'ivoire", "225", "科特迪瓦"));
        data.add(new PhoneHomeOwnership("Croatia", "385", "克罗地亚"));
        data.add(new PhoneHomeOwnership("Cuba", "53", "古巴"));
        data.add(new PhoneHomeOwnership("Cyprus", "357", "塞浦路斯"));
        data.add(new PhoneHomeOwnership("Czech Republic", "420", "捷克共和国"));
        data.add(new PhoneHomeOwnership("Denmark", "45", "丹麦"));
        data.add(new PhoneHomeOwnership("Djibouti", "253", "吉布提"));
        data.add(new PhoneHomeOwnership("Dominica", "1767", "多米尼克"));
        data.add(new PhoneHomeOwnership("Dominican Republic", "1809", "多米尼加共和国"));
        data.add(new PhoneHomeOwnership("Ecuador", "593", "厄瓜多尔"));
        data.add(new PhoneHomeOwnership("Egypt", "20", "埃及"));
        data.add(new PhoneHomeOwnership("El Salvador", "503", "萨尔瓦多"));
        data.add(new PhoneHomeOwnership("Equatorial Guinea", "240", "赤道几内亚"));
        data.add(new PhoneHomeOwnership("Eritrea", "291", "厄立特里亚"));
        data.add(new PhoneHomeOwnership("Estonia", "372", "爱沙尼亚"));
        data.add(new PhoneHomeOwnership("Ethiopia", "251", "埃塞俄比亚"));
        data.add(new PhoneHomeOwnership("Falkland Islands", "500", "福克兰群岛"));
        data.add(new PhoneHomeOwnership("Faroe Islands", "298", "法罗群岛"));
        data.add(new PhoneHomeOwnership("Fiji", "679", "斐济"));
        data.add(new PhoneHomeOwnership("Finland", "358", "芬兰"));
        data.add(new PhoneHomeOwnership("French Guiana", "594", "法属圭亚那"));
        data.add(new PhoneHomeOwnership("French Polynesia", "689", "法属玻利尼西亚"));
        data.add(new PhoneHomeOwnership("Gabon", "241", "加蓬"));
        data.add(new PhoneHomeOwnership("Gambia", "220", "冈比亚"));
        data.add(new PhoneHomeOwnership("Georgia", "995", "格鲁吉亚"));
        data.add(new PhoneHomeOwnership("Germany", "49", "德国"));
        data.add(new PhoneHomeOwnership("Ghana", "233", "加纳"));
        data.add(new PhoneHomeOwnership("Gibraltar", "350", "直布罗陀"));
        data.add(new PhoneHomeOwnership("Greece", "30", "希腊"));
        data.add(new PhoneHomeOwnership("Greenland", "299", "格陵兰岛"));
        data.add(new PhoneHomeOwnership("Grenada", "1473", "格林纳达"));
        data.add(new PhoneHomeOwnership("Guadeloupe", "590", "瓜德罗普"));
        data.add(new PhoneHomeOwnership("Guam", "671", "关岛"));
        data.add(new PhoneHomeOwnership("Guatemala", "502", "危地马拉"));
        data.add(new PhoneHomeOwnership("Guernsey", "44", "根西"));
        data.add(new PhoneHomeOwnership("Guinea", "224", "几内亚"));
        data.add(new PhoneHomeOwnership("Guinea-Bissau", "245", "几内亚比绍共和国"));
        data.add(new PhoneHomeOwnership("Guyana", "592", "圭亚那"));
        data.add(new PhoneHomeOwnership("Haiti", "509", "海地"));
        data.add(new PhoneHomeOwnership("Honduras", "504", "洪都拉斯"));
        data.add(new PhoneHomeOwnership("Hungary", "36", "匈牙利"));
        data.add(new PhoneHomeOwnership("Iceland", "354", "冰岛"));
        data.add(new PhoneHomeOwnership("India", "91", "印度"));
        data.add(new PhoneHomeOwnership("Indonesia", "62", "印度尼西亚"));
        data.add(new PhoneHomeOwnership("Iran Islamic Republic", "98", "伊朗"));
        data.add(new PhoneHomeOwnership("Iraq", "964", "伊拉克"));
        data.add(new PhoneHomeOwnership("Ireland", "353", "爱尔兰"));
        data.add(new PhoneHomeOwnership("Isle of Man", "44", "马恩"));
        data.add(new PhoneHomeOwnership("Israel", "972", "以色列"));
        data.add(new PhoneHomeOwnership("Italy", "39", "意大利"));
        data.add(new PhoneHomeOwnership("Jamaica", "1876", "牙买加"));
        data.add(new PhoneHomeOwnership("Japan", "81", "日本"));
        data.add(new PhoneHomeOwnership("Jersey", "44", "泽西"));
        data.add(new PhoneHomeOwnership("Jordan", "962", "约旦"));
        data.add(new PhoneHomeOwnership("Kazakhstan", "7", "哈萨克斯坦"));
        data.add(new PhoneHomeOwnership("Kenya", "254", "肯尼亚"));
        data.add(new PhoneHomeOwnership("Korea Democratic People's Republic", "850", "朝鲜"));
        data.add(new PhoneHomeOwnership("Korea Republic", "82", "韩国"));
        data.add(new PhoneHomeOwnership("Kosovo", "381", "科索沃"));
        data.add(new PhoneHomeOwnership("Kuwait", "965", "科威特"));
        data.add(new PhoneHomeOwnership("Kyrgyzstan", "996", "吉尔吉斯斯坦"));
        data.add(new PhoneHomeOwnership("Lao People's Democratic Republic", "856", "老挝人民民主共和国"));
        data.add(new PhoneHomeOwnership("Latvia", "371", "拉脱维亚"));
        data.add(new PhoneHomeOwnership("Lebanon", "961", "黎巴嫩"));
        data.add(new PhoneHomeOwnership("Lesotho", "266", "莱索托"));
        data.add(new PhoneHomeOwnership("Liberia", "231", "利比里亚"));
        data.add(new PhoneHomeOwnership("Libyan Arab Jamahiriya", "218", "利比亚"));
        data.add(new PhoneHomeOwnership("Liechtenstein", "423", "列支敦斯登"));
        data.add(new PhoneHomeOwnership("Lithuania", "370", "立陶宛"));
        data.add(new PhoneHomeOwnership("Luxembourg", "352", "卢森堡"));
        data.add(new PhoneHomeOwnership("Macedonia", "389", "马其顿王国"));
        data.add(new PhoneHomeOwnership("Madagascar", "261", "马达加斯加"));
        data.add(new PhoneHomeOwnership("Malawi", "265", "马拉维"));
        data.add(new PhoneHomeOwnership("Malaysia", "60", "马来西亚"));
        data.add(new PhoneHomeOwnership("Maldives", "960", "马尔代夫"));
        data.add(new PhoneHomeOwnership("Mali", "223", "马里"));
        data.add(new PhoneHomeOwnership("Malta", "356", "马耳他"));
        data.add(new PhoneHomeOwnership("Martinique", "596", "马提尼克"));
        data.add(new PhoneHomeOwnership("Mauritania", "222", "毛里塔尼亚"));
        data.add(new PhoneHomeOwnership("Mauritius", "230", "毛里求斯"));
        data.add(new PhoneHomeOwnership("Mexico", "52", "墨西哥"));
        data.add(new PhoneHomeOwnership("Moldova", "373", "摩尔多瓦"));
        data.add(new PhoneHomeOwnership("Monaco", "377", "摩纳哥"));
        data.add(new PhoneHomeOwnership("Mongolia", "976", "蒙古"));
        data.add(new PhoneHomeOwnership("Montenegro", "382", "黑山共和国"));
        data.add(new PhoneHomeOwnership("Montserrat", "1664", "蒙特塞拉特岛"));
        data.add(new PhoneHomeOwnership("Morocco", "212", "摩洛哥"));
        data.add(new PhoneHomeOwnership("Mozambique", "258", "莫桑比克"));
        data.add(new PhoneHomeOwnership("Myanmar", "95", "缅甸"));
        data.add(new PhoneHomeOwnership("Namibia", "264", "纳米比亚"));
        data.add(new PhoneHomeOwnership("Nepal", "977", "尼泊尔"));
        data.add(new PhoneHomeOwnership("Netherlands", "31", "荷兰"));
        data.add(new PhoneHomeOwnership("Netherlands Antilles", "599", "荷属安的列斯群岛"));
        data.add(new PhoneHomeOwnership("New Caledonia", "687", "新喀里多尼亚"));
        data.add(new PhoneHomeOwnership("New Zealand", "64", "新西兰"));
        data.add(new PhoneHomeOwnership("Nicaragua", "505", "尼加拉瓜"));
        data.add(new PhoneHomeOwnership("Niger", "227", "尼日尔"));
        data.add(new PhoneHomeOwnership("Nigeria", "234", "尼日利亚"));
        data.add(new PhoneHomeOwnership("Norway", "47", "挪威"));
        data.add(new PhoneHomeOwnership("Oman", "968", "阿曼"));
        data.add(new PhoneHomeOwnership("Pakistan", "92", "巴基斯坦"));
        data.add(new PhoneHomeOwnership("Palau", "680", "帕劳"));
        data.add(new PhoneHomeOwnership("Panama", "507", "巴拿马"));
        data.add(new PhoneHomeOwnership("Papua New Guinea", "675", "巴布亚新几内亚"));
        data.add(new PhoneHomeOwnership("Paraguay", "595", "巴拉圭"));
        data.add(new PhoneHomeOwnership("Peru", "51", "秘鲁"));
        data.add(new PhoneHomeOwnership("Philippines", "63", "菲律宾"));
        data.add(new PhoneHomeOwnership("Poland", "48", "波兰"));
        data.add(new PhoneHomeOwnership("Portugal", "351", "葡萄牙"));
        data.add(new PhoneHomeOwnership("Puerto Rico", "1787", "波多黎各"));
        data.add(new PhoneHomeOwnership("Qatar", "974", "卡塔尔"));
        data.add(new PhoneHomeOwnership("Reunion", "262", "留尼旺"));
        data.add(new PhoneHomeOwnership("Romania", "40", "罗马尼亚"));
        data.add(new PhoneHomeOwnership("Russian Federation", "7", "俄罗斯联邦"));
        data.add(new PhoneHomeOwnership("Rwanda", "250", "卢旺达"));
        data.add(new PhoneHomeOwnership("Saint Kitts and Nevis", "1869", "圣基茨和尼维斯"));
        data.add(new PhoneHomeOwnership("Saint Lucia", "1758", "圣卢西亚岛"));
        data.add(new PhoneHomeOwnership("Saint Vincent and the Grenadines", "1784", "圣文森特和格林纳丁斯"));
        data.add(new PhoneHomeOwnership("Samoa", "685", "萨摩亚群岛"));
        data.add(new PhoneHomeOwnership("San Marino", "378", "圣马力诺"));
        data.add(new PhoneHomeOwnership("Saudi Arabia", "966", "沙特阿拉伯"));
        data.add(new PhoneHomeOwnership("Senegal", "221", "塞内加尔"));
        data.add(new PhoneHomeOwnership("Serbia", "381", "塞尔维亚"));
        data.add(new PhoneHomeOwnership("Seychelles", "248", "塞舌尔"));
        data.add(new PhoneHomeOwnership("Sierra Leone", "232", "塞拉利昂"));
        data.add(new PhoneHomeOwnership("Singapore", "65", "新加坡"));
        data.add(new PhoneHomeOwnership("Slovakia", "421", "斯洛伐克"));
        data.add(new PhoneHomeOwnership("Slovenia", "386", "斯洛文尼亚"));
        data.add(new PhoneHomeOwnership("Solomon Islands", "677", "所罗门群岛"));
        data.add(new PhoneHomeOwnership("Somalia", "252", "索马里"));
        data.add(new PhoneHomeOwnership("South Africa", "27", "南非"));
        data.add(new PhoneHomeOwnership("South Sudan", "211", "南苏丹"));
        data.add(new PhoneHomeOwnership("Spain", "34", "西班牙"));
        data.add(new PhoneHomeOwnership("Sri Lanka", "94", "斯里兰卡"));
        data.add(new PhoneHomeOwnership("Sudan", "249", "苏丹"));
        data.add(new PhoneHomeOwnership("Suriname", "597", "苏里南"));
        data.add(new PhoneHomeOwnership("Swaziland", "268", "斯威士兰"));
        data.add(new PhoneHomeOwnership("Sweden", "46", "瑞典"));
        data.add(new PhoneHomeOwnership("Switzerland", "41", "瑞士"));
        data.add(new PhoneHomeOwnership("Syrian Arab Republic", "963", "阿拉伯叙利亚共和国"));
        data.add(new PhoneHomeOwnership("Tajikistan", "992", "塔吉克斯坦"));
        data.add(new PhoneHomeOwnership("Tanzania United Republic", "255", "坦桑尼亚"));
        data.add(new PhoneHomeOwnership("Thailand", "66", "泰国"));
        data.add(new PhoneHomeOwnership("Timor-Leste", "670", "东帝汶"));
        data.add(new PhoneHomeOwnership("Togo", "228", "多哥"));
        data.add(new PhoneHomeOwnership("Tonga", "676", "汤加"));
        data.add(new PhoneHomeOwnership("Trinidad and Tobago", "1868", "特立尼达和多巴哥"));
        data.add(new PhoneHomeOwnership("Tunisia", "216", "突尼斯"));
        data.add(new PhoneHomeOwnership("Turkey", "90", "土耳其"));
        data.add(new PhoneHomeOwnership("Turkmenistan", "993", "土库曼斯坦"));
        data.add(new PhoneHomeOwnership("Turks and Caicos Islands", "1649", "特克斯和凯科斯群岛"));
        data.add(new PhoneHomeOwnership("Uganda", "256", "乌干达"));
        data.add(new PhoneHomeOwnership("Ukraine", "380", "乌克兰"));
        data.add(new PhoneHomeOwnership("United Arab Emirates", "971", "阿拉伯联合酋长国"));
        data.add(new PhoneHomeOwnership("Uruguay", "598", "乌拉圭"));
        data.add(new PhoneHomeOwnership("Uzbekistan", "998", "乌兹别克斯坦"));
        data.add(new PhoneHomeOwnership("Vanuatu", "678", "瓦努阿图"));
        data.add(new PhoneHomeOwnership("Venezuela", "58", "委内瑞拉"));
        data.add(new PhoneHomeOwnership("Viet Nam", "84", "越南"));
        data.add(new PhoneHomeOwnership("Virgin Islands British", "1284", "英属维尔京群岛"));
        data.add(new PhoneHomeOwnership("Yemen", "967", "也门"));
        data.add(new PhoneHomeOwnership("Zambia", "260", "赞比亚"));
        data.add(new PhoneHomeOwnership("Zimbabwe", "263", "津巴布韦"));
    }


    /**
     * Starts with the search fragment hidden so the alphabetical list shows first; the listener
     * below then shows or hides the fragment according to the query text.
     */
    private void initSearch() {
        getSupportFragmentManager().beginTransaction()
                .hide(mSearchFragment)
                .commit();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour. A
                // result is produced only by tapping an entry, never by submitting.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Blankness is judged after trimming. A query of "  " counts as empty and hides
                // the results, while "ch" shows them together with the cancel text.
                if (newText.trim().length() > 0) {
                    mCancleTv.setVisibility(View.VISIBLE);
                    // The isHidden checks commit a transaction only when the visibility actually
                    // has to change, not on every keystroke.
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .show(mSearchFragment)
                                .commit();
                    }
                } else {
                    mCancleTv.setVisibility(View.GONE);
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .hide(mSearchFragment)
                                .commit();
                    }
                }
                // Runs in both branches and receives the untrimmed text, so the fragment gets ""
                // or "  " exactly as typed.
                mSearchFragment.bindQueryText(newText);
                // Returning false keeps SearchView's default handling of text changes.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search results by emptying the query without submitting and hiding
        // the fragment. Only when the fragment is already hidden does back leave the screen
        // through the default handler.
        if (!mSearchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction()
                    .hide(mSearchFragment)
                    .commit();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 设置返回结果并关闭页面
     */
    private void setResult(PhoneHomeOwnership ownership) {
        // A null ownership returns without setting a result or finishing, so the screen stays
        // open.
        if (ownership == null) {
            return;
        }
        // The keyboard is closed before finishing, because a pick can also come from the search
        // fragment while the query field has focus.
        SystemUtils.hideSoftKeyBoard(this);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_COUNTRY_NAME, ownership.mCountryNameCN);
        // Prefixes '+', so the code "852" becomes "+852". The name returned is the Chinese one,
        // not the English one.
        intent.putExtra(EXTRA_KEY_COUNTRY_CODE, "+" + ownership.mCountryCode);
        // This two-argument call resolves to Activity.setResult, not to this single-argument
        // overload, so it does not recurse.
        setResult(RESULT_OK, intent);
        // Finishing right after setting the result delivers RESULT_OK and this intent to whoever
        // called launch.
        finish();
    }

    /**
     * 接收Fragment回调
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle data) {
        // Only callbacks from the search fragment are handled and the type argument is ignored. A
        // null bundle does nothing.
        if (fragment instanceof SearchCountryFragment) {
            if (data != null) {
                // Reads the picked entry stored under "PhoneHomeOwnership". The cast requires the
                // stored value to be that type. A missing key yields null, which setResult turns
                // into a no-op, leaving the screen open.
                PhoneHomeOwnership ownership = (PhoneHomeOwnership) data.getSerializable("PhoneHomeOwnership");
                setResult(ownership);
            }
        }
    }
}
